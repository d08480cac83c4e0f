/*
 * On each registration event, the model is stored by process id and every domain type is rebuilt
 * from baseSchema, which is captured on the first event: object types, where and orderBy inputs,
 * root fields and data fetchers for all known models. The result goes to
 * GraphQLSchemaManager.transform as one replacement. Query fetchers read the domain storage on
 * each request, while subscription fetchers share the manager's broadcast processor for that
 * storage. Domain results are ObjectNodes and are turned into maps before graphql-java reads their
 * fields.
 */
package org.kie.kogito.index.graphql;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.enterprise.inject.Instance;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.proto.AttributeDescriptor;
import org.kie.kogito.persistence.api.proto.DomainDescriptor;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;
import org.reactivestreams.Publisher;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import graphql.Scalars;
import graphql.schema.DataFetcher;
import graphql.schema.FieldCoordinates;
import graphql.schema.GraphQLArgument;
import graphql.schema.GraphQLCodeRegistry;
import graphql.schema.GraphQLFieldDefinition;
import graphql.schema.GraphQLInputObjectField;
import graphql.schema.GraphQLInputObjectType;
import graphql.schema.GraphQLInputType;
import graphql.schema.GraphQLList;
import graphql.schema.GraphQLNamedType;
import graphql.schema.GraphQLNonNull;
import graphql.schema.GraphQLObjectType;
import graphql.schema.GraphQLOutputType;
import graphql.schema.GraphQLSchema;
import graphql.schema.GraphQLType;
import graphql.schema.GraphQLTypeReference;
import io.smallrye.mutiny.Multi;

import static org.kie.kogito.index.graphql.GraphQLQueryParser.ORDER_BY;
import static org.kie.kogito.index.graphql.GraphQLQueryParser.PAGINATION;
import static org.kie.kogito.index.graphql.GraphQLQueryParser.WHERE;

/**
 * Adds each registered domain model to the live schema: its types, their where (Argument) and OrderBy inputs, the
 * query {@code <Type>(where, orderBy, pagination)} and the {@code <Type>Added}/{@code <Type>Updated} subscriptions.
 * The domain part is rebuilt from the schema as it was before any domain model, so a model registered again replaces
 * its types.
 */
@ApplicationScoped
public class GraphQLProtoSchemaMapper {

    /**
     * A plain mapper, used only to turn ObjectNode results into maps, which graphql-java's default
     * fetchers can read field by field.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final String ARGUMENT = "Argument";
    private static final String ORDER_BY_SUFFIX = "OrderBy";
    /**
     * Name of the attribute that withId adds when it is missing; a String attribute with this name
     * gets IdArgument as its where input.
     */
    private static final String ID = "id";

    @Inject
    GraphQLSchemaManager schemaManager;

    @Inject
    Instance<DataIndexStorageService> storageService;

    /**
     * The schema before any domain type. Every rebuild starts from it, so a rebuild never builds
     * on types made by an earlier one.
     */
    private GraphQLSchema baseSchema;
    /**
     * Holds the latest event for each process id. A LinkedHashMap keeps the first registration
     * order even when a model is registered again.
     */
    private final Map<String, DomainModelRegisteredEvent> models = new LinkedHashMap<>();

    /**
     * Synchronized because both models and baseSchema are shared, and each rebuild must see a
     * complete set of models.
     */
    synchronized void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        // Captured only once. Later calls to transform change the manager's schema, so reading it
        // again would bring back the previous domain types.
        if (baseSchema == null) {
            baseSchema = schemaManager.getGraphQLSchema();
        }
        models.put(event.getProcessId(), event);
        // Later models overwrite types of the same name. Each model's main type goes in after its
        // additional types, so it wins a clash. For example, if two models both define Address,
        // the definition from the model later in map order is kept.
        Map<String, DomainDescriptor> types = new LinkedHashMap<>();
        for (DomainModelRegisteredEvent model : models.values()) {
            model.getAdditionalTypes().forEach(type -> types.put(type.getTypeName(), type));
            types.put(model.getDomainDescriptor().getTypeName(), withId(model.getDomainDescriptor()));
        }
        // Names the base schema already defines are dropped, so built-in types are never defined a
        // second time.
        types.keySet().removeIf(name -> baseSchema.getType(name) != null);

        // The base additional types are kept, except the Query and Subscription roots, which are
        // rebuilt below. Keeping the old roots would leave two types with the same name.
        Set<GraphQLType> additionalTypes = baseSchema.getAdditionalTypes().stream()
                .filter(type -> !isRoot(((GraphQLNamedType) type).getName()))
                .collect(Collectors.toCollection(HashSet::new));
        for (DomainDescriptor type : types.values()) {
            additionalTypes.add(objectType(type));
            additionalTypes.add(argumentType(type, types));
            List<GraphQLInputObjectField> orderBy = orderByFields(type, types);
            // An OrderBy input is built only when it has fields, because GraphQL input objects
            // need at least one field.
            if (!orderBy.isEmpty()) {
                additionalTypes.add(GraphQLInputObjectType.newInputObject().name(type.getTypeName() + ORDER_BY_SUFFIX).fields(orderBy).build());
            }
        }

        // Starting from the base roots and code registry keeps the built-in fields and their
        // fetchers; each model then adds its own fields.
        GraphQLObjectType.Builder query = GraphQLObjectType.newObject(baseSchema.getQueryType());
        GraphQLObjectType.Builder subscription = GraphQLObjectType.newObject(baseSchema.getSubscriptionType());
        GraphQLCodeRegistry.Builder codeRegistry = GraphQLCodeRegistry.newCodeRegistry(baseSchema.getCodeRegistry());
        for (DomainModelRegisteredEvent model : models.values()) {
            String typeName = model.getDomainDescriptor().getTypeName();
            String processId = model.getProcessId();
            GraphQLTypeReference type = GraphQLTypeReference.typeRef(typeName);
            query.field(GraphQLFieldDefinition.newFieldDefinition().name(typeName).type(GraphQLList.list(type))
                    .argument(GraphQLArgument.newArgument().name(WHERE).type(GraphQLTypeReference.typeRef(typeName + ARGUMENT)))
                    .argument(GraphQLArgument.newArgument().name(ORDER_BY).type(GraphQLTypeReference.typeRef(typeName + ORDER_BY_SUFFIX)))
                    .argument(GraphQLArgument.newArgument().name(PAGINATION).type(GraphQLTypeReference.typeRef("Pagination"))));
            subscription.field(GraphQLFieldDefinition.newFieldDefinition().name(typeName + "Added").type(GraphQLNonNull.nonNull(type)));
            subscription.field(GraphQLFieldDefinition.newFieldDefinition().name(typeName + "Updated").type(GraphQLNonNull.nonNull(type)));

            // The query fetcher takes a supplier, so the storage is looked up on each request. The
            // publishers need the storage object now, because the manager keys its processors by
            // it.
            DataFetcher<List<ObjectNode>> queryFetcher = schemaManager.getQueryDataFetcher(() -> storage(processId));
            Storage<String, ObjectNode> storage = storage(processId);
            // For example, a storage document {"id":"1","name":"a"} becomes a Map, and
            // graphql-java then resolves the name field by key.
            codeRegistry.dataFetcher(FieldCoordinates.coordinates("Query", typeName),
                    (DataFetcher<?>) env -> queryFetcher.get(env).stream().map(GraphQLProtoSchemaMapper::toMap).collect(Collectors.toList()));
            codeRegistry.dataFetcher(FieldCoordinates.coordinates("Subscription", typeName + "Added"),
                    toMaps(schemaManager.getObjectCreatedPublisher(storage)));
            codeRegistry.dataFetcher(FieldCoordinates.coordinates("Subscription", typeName + "Updated"),
                    toMaps(schemaManager.getObjectUpdatedPublisher(storage)));
        }

        // clearAdditionalTypes comes first, so the new set replaces the types from the previous
        // rebuild instead of adding to them.
        schemaManager.transform(builder -> builder.query(query.build()).subscription(subscription.build())
                .clearAdditionalTypes().additionalTypes(additionalTypes).codeRegistry(codeRegistry.build()));
    }

    /**
     * Root types are matched by name against the roots of the base schema.
     */
    private boolean isRoot(String name) {
        return name.equals(baseSchema.getQueryType().getName()) || name.equals(baseSchema.getSubscriptionType().getName());
    }

    /**
     * The Instance is resolved on each call, not at injection.
     */
    private Storage<String, ObjectNode> storage(String processId) {
        return storageService.get().getDomainModelCache(processId);
    }

    /**
     * Puts an id attribute of type String in front of the other attributes when no attribute is
     * named id. A descriptor that already has one is returned as it is.
     */
    private static DomainDescriptor withId(DomainDescriptor type) {
        if (type.getAttributes().stream().anyMatch(a -> ID.equals(a.getName()))) {
            return type;
        }
        List<AttributeDescriptor> attributes = new ArrayList<>();
        attributes.add(new AttributeDescriptor(ID, String.class.getName(), true, false));
        attributes.addAll(type.getAttributes());
        return new DomainDescriptor(type.getTypeName(), attributes);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> toMap(ObjectNode node) {
        // convertValue turns nested objects into nested maps and JSON arrays into lists.
        return MAPPER.convertValue(node, Map.class);
    }

    private static DataFetcher<Publisher<Map<String, Object>>> toMaps(DataFetcher<Publisher<ObjectNode>> fetcher) {
        // Each object the storage publishes is converted as it is emitted; the stream itself is
        // not changed.
        return env -> Multi.createFrom().publisher(fetcher.get(env)).map(GraphQLProtoSchemaMapper::toMap);
    }

    /**
     * Primitive attributes become scalars. Other attributes become type references by name, which
     * are resolved when the schema is built. Repeated attributes become lists.
     */
    private static GraphQLObjectType objectType(DomainDescriptor type) {
        GraphQLObjectType.Builder builder = GraphQLObjectType.newObject().name(type.getTypeName());
        for (AttributeDescriptor attribute : type.getAttributes()) {
            GraphQLOutputType fieldType = attribute.isPrimitive() ? scalar(attribute.getTypeName())
                    : GraphQLTypeReference.typeRef(attribute.getTypeName());
            builder.field(GraphQLFieldDefinition.newFieldDefinition().name(attribute.getName())
                    .type(attribute.isRepeated() ? GraphQLList.list(fieldType) : fieldType));
        }
        return builder.build();
    }

    private static GraphQLInputObjectType argumentType(DomainDescriptor type, Map<String, DomainDescriptor> types) {
        // The input refers to itself by reference. For example, type Travels gives TravelsArgument
        // with and: [TravelsArgument!], or: [TravelsArgument!] and not: TravelsArgument.
        GraphQLTypeReference self = GraphQLTypeReference.typeRef(type.getTypeName() + ARGUMENT);
        GraphQLInputObjectType.Builder builder = GraphQLInputObjectType.newInputObject().name(self.getName())
                .field(inputField("and", GraphQLList.list(GraphQLNonNull.nonNull(self))))
                .field(inputField("or", GraphQLList.list(GraphQLNonNull.nonNull(self))))
                .field(inputField("not", self));
        for (AttributeDescriptor attribute : type.getAttributes()) {
            String argument = argumentTypeName(attribute, types);
            // Attributes with no where input are left out of the where type.
            if (argument != null) {
                builder.field(inputField(attribute.getName(), GraphQLTypeReference.typeRef(argument)));
            }
        }
        return builder.build();
    }

    /**
     * The where input of an attribute, one of those GraphQLQueryParser understands, or null if it cannot be filtered.
     */
    private static String argumentTypeName(AttributeDescriptor attribute, Map<String, DomainDescriptor> types) {
        if (!attribute.isPrimitive()) {
            // Only nested types still in the map get an Argument, because only those have one
            // built above. Types dropped as base names give null here.
            return types.containsKey(attribute.getTypeName()) ? attribute.getTypeName() + ARGUMENT : null;
        }
        String type = attribute.getTypeName();
        // Among repeated primitives, only strings can be filtered.
        if (attribute.isRepeated()) {
            return String.class.getName().equals(type) ? "StringArrayArgument" : null;
        }
        if (String.class.getName().equals(type)) {
            return ID.equals(attribute.getName()) ? "IdArgument" : "StringArgument";
        }
        // Integer and Long both use NumericArgument.
        if (Integer.class.getName().equals(type) || Long.class.getName().equals(type)) {
            return "NumericArgument";
        }
        // Any other primitive type, such as Float or Double, gives null and cannot be filtered.
        return Boolean.class.getName().equals(type) ? "BooleanArgument" : null;
    }

    private static List<GraphQLInputObjectField> orderByFields(DomainDescriptor type, Map<String, DomainDescriptor> types) {
        // A nested type can be sorted when it has a primitive attribute that is not repeated. That
        // attribute gives it at least one order field, so its <Type>OrderBy is always built.
        Function<DomainDescriptor, Boolean> sortable = t -> t != null
                && t.getAttributes().stream().anyMatch(a -> a.isPrimitive() && !a.isRepeated());
        List<GraphQLInputObjectField> fields = new ArrayList<>();
        for (AttributeDescriptor attribute : type.getAttributes()) {
            // Lists have no single value to sort by, so they are skipped.
            if (attribute.isRepeated()) {
                continue;
            }
            if (attribute.isPrimitive()) {
                fields.add(inputField(attribute.getName(), GraphQLTypeReference.typeRef("OrderBy")));
            } else if (sortable.apply(types.get(attribute.getTypeName()))) {
                fields.add(inputField(attribute.getName(), GraphQLTypeReference.typeRef(attribute.getTypeName() + ORDER_BY_SUFFIX)));
            }
        }
        return fields;
    }

    private static GraphQLInputObjectField inputField(String name, GraphQLInputType type) {
        return GraphQLInputObjectField.newInputObjectField().name(name).type(type).build();
    }

    /**
     * Maps Java types to scalars: for example, java.lang.Double gives Float. Every type not listed
     * here, dates included, gives String.
     */
    private static GraphQLOutputType scalar(String javaType) {
        if (Integer.class.getName().equals(javaType)) {
            return Scalars.GraphQLInt;
        }
        if (Long.class.getName().equals(javaType)) {
            return Scalars.GraphQLLong;
        }
        if (Float.class.getName().equals(javaType) || Double.class.getName().equals(javaType)) {
            return Scalars.GraphQLFloat;
        }
        if (Boolean.class.getName().equals(javaType)) {
            return Scalars.GraphQLBoolean;
        }
        return Scalars.GraphQLString;
    }
}
