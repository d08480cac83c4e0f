/*
 * Defines two GraphQL scalars: JSON as a static constant and DateTime through a CDI producer.
 * DateTime output accepts a ZonedDateTime, a Date, epoch milliseconds as a Long or an ISO string,
 * and prints each with ISO_OFFSET_DATE_TIME. DateTime inputs, from variables or inline literals,
 * must be ISO strings with an offset. JSON output turns Jackson nodes into plain Java values, and
 * its inline literals are walked recursively by literal(), which resolves variable references from
 * the map it is given.
 */
package org.kie.kogito.index.graphql;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import graphql.language.ArrayValue;
import graphql.language.BooleanValue;
import graphql.language.EnumValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.ObjectField;
import graphql.language.ObjectValue;
import graphql.language.StringValue;
import graphql.language.VariableReference;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.CoercingSerializeException;
import graphql.schema.GraphQLScalarType;

@ApplicationScoped
public class GraphQLScalarTypeProducer {

    /**
     * Default-configured mapper, used only to convert Jackson nodes into plain Java values for
     * output.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * The JSON scalar: outputs Jackson nodes as plain maps, lists and values; inputs are taken as they come.
     */
    public static final GraphQLScalarType JSON_SCALAR = GraphQLScalarType.newScalar().name("JSON")
            .description("A JSON value").coercing(new Coercing<Object, Object>() {
                @Override
                public Object serialize(Object value) {
                    // A node such as {"a":[1]} becomes a Map holding a List with 1; values that
                    // are not nodes pass through as they are.
                    return value instanceof JsonNode ? MAPPER.convertValue(value, Object.class) : value;
                }

                @Override
                public Object parseValue(Object input) {
                    return input;
                }

                @Override
                public Object parseLiteral(Object input) {
                    // The older overload has no variables, so a variable reference inside the
                    // literal resolves to null.
                    return literal(input, Map.of());
                }

                @Override
                public Object parseLiteral(Object input, Map<String, Object> variables) {
                    return literal(input, variables);
                }
            }).build();

    /**
     * No scope annotation, so the bean is dependent-scoped and each injection point gets a newly
     * built scalar.
     */
    @Produces
    public GraphQLScalarType dateTimeScalar() {
        return GraphQLScalarType.newScalar().name("DateTime").description("An ISO-8601 date and time")
                .coercing(new Coercing<ZonedDateTime, String>() {
                    @Override
                    public String serialize(Object value) {
                        // A value's own offset is kept: 2020-01-01T10:00+02:00 prints as
                        // 2020-01-01T10:00:00+02:00.
                        if (value instanceof ZonedDateTime) {
                            return format((ZonedDateTime) value);
                        }
                        if (value instanceof Date) {
                            return format(((Date) value).toInstant());
                        }
                        if (value instanceof Long) {
                            // A Long counts milliseconds since the epoch, so 0 prints as
                            // 1970-01-01T00:00:00Z.
                            return format(Instant.ofEpochMilli((Long) value));
                        }
                        if (value instanceof String) {
                            // Strings are parsed and printed again; a bracketed zone id is dropped
                            // and only the offset kept, and bad text fails as a serialize error.
                            return format(parse((String) value, CoercingSerializeException::new));
                        }
                        throw new CoercingSerializeException("Not a DateTime: " + value);
                    }

                    @Override
                    public ZonedDateTime parseValue(Object input) {
                        // The text needs an offset: 2020-01-01T10:00:00Z is accepted,
                        // 2020-01-01T10:00:00 is rejected.
                        if (input instanceof String) {
                            return parse((String) input, CoercingParseValueException::new);
                        }
                        throw new CoercingParseValueException("Expected an ISO-8601 date and time string, got: " + input);
                    }

                    @Override
                    public ZonedDateTime parseLiteral(Object input) {
                        // Only a quoted string literal works inline; an epoch number that
                        // serialize would accept is rejected here.
                        if (input instanceof StringValue) {
                            return parse(((StringValue) input).getValue(), CoercingParseLiteralException::new);
                        }
                        throw new CoercingParseLiteralException("Expected an ISO-8601 date and time string, got: " + input);
                    }
                }).build();
    }

    private static String format(Instant instant) {
        // An Instant has no zone, so it is printed in UTC, ending in Z.
        return format(instant.atZone(ZoneOffset.UTC));
    }

    private static String format(ZonedDateTime dateTime) {
        return DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime);
    }

    /**
     * Each caller passes the exception constructor of its own coercing phase, so one parse step
     * raises the type graphql-java expects in that phase.
     */
    private static ZonedDateTime parse(String value, Function<String, RuntimeException> error) {
        try {
            return ZonedDateTime.parse(value);
        } catch (DateTimeParseException e) {
            throw error.apply("Not an ISO-8601 date and time: " + value);
        }
    }

    /**
     * Example: {a: [1, $v], b: RED} with v = true gives {a=[1, true], b=RED}, where 1 is a Long.
     */
    private static Object literal(Object value, Map<String, Object> variables) {
        if (value instanceof StringValue) {
            return ((StringValue) value).getValue();
        }
        if (value instanceof IntValue) {
            // Ints become Long and floats Double, so callers never receive BigInteger or
            // BigDecimal.
            return ((IntValue) value).getValue().longValue();
        }
        if (value instanceof FloatValue) {
            return ((FloatValue) value).getValue().doubleValue();
        }
        if (value instanceof BooleanValue) {
            return ((BooleanValue) value).isValue();
        }
        if (value instanceof EnumValue) {
            return ((EnumValue) value).getName();
        }
        if (value instanceof ArrayValue) {
            List<Object> list = new ArrayList<>();
            ((ArrayValue) value).getValues().forEach(v -> list.add(literal(v, variables)));
            return list;
        }
        if (value instanceof ObjectValue) {
            // LinkedHashMap keeps the fields in the order written in the query.
            Map<String, Object> map = new LinkedHashMap<>();
            for (ObjectField field : ((ObjectValue) value).getObjectFields()) {
                map.put(field.getName(), literal(field.getValue(), variables));
            }
            return map;
        }
        if (value instanceof VariableReference) {
            // The variable's value is returned as found; an unknown name gives null.
            return variables.get(((VariableReference) value).getName());
        }
        // Any other node, such as a null literal, gives null.
        return null;
    }
}
