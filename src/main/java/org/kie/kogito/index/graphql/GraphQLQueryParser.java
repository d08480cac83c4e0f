/*
 * execute reads the three arguments from the field being fetched and applies them to a storage
 * query before running it. The where value is walked recursively and guided by its input type,
 * which decides whether a field is a logical operator, a set of conditions on one attribute, or a
 * nested object. The filters that come out are a flat list, and all of them must hold. orderBy is
 * walked the same way into sorts on dotted paths. The class is static and keeps no state.
 */
package org.kie.kogito.index.graphql;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;
import org.kie.kogito.persistence.api.query.Query;
import org.kie.kogito.persistence.api.query.SortDirection;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeUtil;

import static org.kie.kogito.persistence.api.query.QueryFilterFactory.and;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.between;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.contains;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.containsAll;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.containsAny;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.equalTo;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.greaterThan;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.greaterThanEqual;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.in;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.isNull;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.lessThan;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.lessThanEqual;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.like;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.not;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.notNull;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.or;

/**
 * Turns the where, orderBy and pagination arguments of a query into storage filters, sorts, limit and offset.
 * <p>
 * The where argument is read through its input type: an input type whose fields are all operators (IdArgument,
 * StringArgument, DateArgument, NumericArgument, BooleanArgument, StringArrayArgument, an enum argument, ...) gives the
 * conditions on one attribute; any other input type is a nested object whose fields are dotted paths. Values come as
 * graphql-java coerced them (DateTime as ZonedDateTime, enums as their values).
 */
public final class GraphQLQueryParser {

    public static final String WHERE = "where";
    public static final String ORDER_BY = "orderBy";
    public static final String PAGINATION = "pagination";

    /**
     * Contains exactly the names condition handles. An input type counts as an operator type only
     * if every one of its fields is in this set.
     */
    private static final Set<String> OPERATORS = Set.of("equal", "in", "like", "isNull", "greaterThan", "greaterThanEqual",
            "lessThan", "lessThanEqual", "between", "contains", "containsAll", "containsAny");

    private GraphQLQueryParser() {
    }

    /**
     * Applies the where, orderBy and pagination arguments of the fetched field to the query and runs it.
     */
    public static <T> List<T> execute(Query<T> query, DataFetchingEnvironment env) {
        Map<String, Object> where = env.getArgument(WHERE);
        if (where != null) {
            // unwrapAll removes non-null and list wrappers, so the where input object is reached
            // even when it is declared as required.
            GraphQLType whereType = GraphQLTypeUtil.unwrapAll(env.getFieldDefinition().getArgument(WHERE).getType());
            List<AttributeFilter<?>> filters = parseWhere((GraphQLInputObjectType) whereType, where);
            // A where value that is empty or holds only nulls adds no filter, so the query stays
            // unfiltered.
            if (!filters.isEmpty()) {
                query.filter(filters);
            }
        }
        Map<String, Object> orderBy = env.getArgument(ORDER_BY);
        if (orderBy != null) {
            query.sort(parseOrderBy(orderBy));
        }
        Map<String, Object> pagination = env.getArgument(PAGINATION);
        if (pagination != null) {
            // Both values are passed as they are, so a missing key gives null for limit or offset.
            query.limit((Integer) pagination.get("limit"));
            query.offset((Integer) pagination.get("offset"));
        }
        return query.execute();
    }

    /**
     * The filters of a where value (all of them must hold), read through its input type.
     */
    public static List<AttributeFilter<?>> parseWhere(GraphQLInputObjectType type, Map<String, Object> where) {
        return parseWhere("", type, where);
    }

    /**
     * The sorts of an orderBy value: a field with ASC/DESC sorts on it, a nested orderBy value on dotted paths.
     */
    public static List<AttributeSort> parseOrderBy(Map<String, Object> orderBy) {
        List<AttributeSort> sorts = new ArrayList<>();
        addSorts("", orderBy, sorts);
        return sorts;
    }

    /**
     * Whether an input type is one of operators on one attribute (rather than a nested object).
     */
    public static boolean isOperatorType(GraphQLInputObjectType type) {
        // Example: StringArgument's fields (equal, in, like, isNull, ...) are all in OPERATORS, so
        // it gives true. A domain TravelsArgument has and, or, not and attribute names, so it
        // gives false. A type with no fields also gives true.
        return type.getFieldDefinitions().stream().allMatch(f -> OPERATORS.contains(f.getName()));
    }

    @SuppressWarnings("unchecked")
    private static void addSorts(String prefix, Map<String, Object> orderBy, List<AttributeSort> sorts) {
        // Example: {flight: {departure: "ASC"}} gives AttributeSort("flight.departure", ASC).
        // valueOf accepts only SortDirection names; null values are skipped.
        orderBy.forEach((name, value) -> {
            if (value instanceof Map) {
                addSorts(prefix + name + ".", (Map<String, Object>) value, sorts);
            } else if (value != null) {
                sorts.add(new AttributeSort(prefix + name, SortDirection.valueOf(value.toString())));
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static List<AttributeFilter<?>> parseWhere(String prefix, GraphQLInputObjectType type, Map<String, Object> where) {
        List<AttributeFilter<?>> filters = new ArrayList<>();
        for (Map.Entry<String, Object> entry : where.entrySet()) {
            String name = entry.getKey();
            Object value = entry.getValue();
            // Explicit nulls add no condition.
            if (value == null) {
                continue;
            }
            GraphQLInputObjectField field = type.getFieldDefinition(name);
            // Every field of a where type that is not an operator type is an input object or a
            // list of them. unwrapAll reaches the object type inside.
            GraphQLInputObjectType fieldType = (GraphQLInputObjectType) GraphQLTypeUtil.unwrapAll(field.getType());
            if ("and".equals(name) || "or".equals(name)) {
                List<AttributeFilter<?>> parts = new ArrayList<>();
                for (Map<String, Object> element : (List<Map<String, Object>>) value) {
                    // Each element is its own conjunction. Example: or: [{name:{equal:"a"}},
                    // {age:{greaterThan:3}}] gives or(equalTo(name,"a"), greaterThan(age,3)).
                    parts.add(all(parseWhere(prefix, fieldType, element)));
                }
                filters.add("and".equals(name) ? and(parts) : or(parts));
            } else if ("not".equals(name)) {
                filters.add(not(all(parseWhere(prefix, fieldType, (Map<String, Object>) value))));
            } else if (isOperatorType(fieldType)) {
                ((Map<String, Object>) value).forEach((operator, operand) -> {
                    if (operand != null) {
                        filters.add(condition(prefix + name, operator, operand));
                    }
                });
            } else {
                // A nested object extends the dotted path. Example:
                // {flight:{departure:{greaterThan:x}}} gives a filter on "flight.departure".
                filters.addAll(parseWhere(prefix + name + ".", fieldType, (Map<String, Object>) value));
            }
        }
        return filters;
    }

    private static AttributeFilter<?> all(List<AttributeFilter<?>> filters) {
        // A single filter is used as it is, without an and around it.
        return filters.size() == 1 ? filters.get(0) : and(filters);
    }

    @SuppressWarnings("unchecked")
    private static AttributeFilter<?> condition(String attribute, String operator, Object value) {
        switch (operator) {
            case "equal":
                return equalTo(attribute, value);
            case "in":
                return in(attribute, (List<Object>) value);
            case "like":
                return like(attribute, (String) value);
            case "isNull":
                // true selects isNull; false selects notNull.
                return Boolean.TRUE.equals(value) ? isNull(attribute) : notNull(attribute);
            case "greaterThan":
                return greaterThan(attribute, value);
            case "greaterThanEqual":
                return greaterThanEqual(attribute, value);
            case "lessThan":
                return lessThan(attribute, value);
            case "lessThanEqual":
                return lessThanEqual(attribute, value);
            case "between":
                Map<String, Object> range = (Map<String, Object>) value;
                // The operand is an input object; its from and to become the bounds.
                return between(attribute, range.get("from"), range.get("to"));
            case "contains":
                return contains(attribute, value);
            case "containsAll":
                return containsAll(attribute, (List<Object>) value);
            case "containsAny":
                return containsAny(attribute, (List<Object>) value);
            default:
                // Reached only if OPERATORS gains a name this switch does not handle, because
                // operator types admit only names from that set.
                throw new IllegalArgumentException("Unknown operator " + operator + " on " + attribute);
        }
    }
}
