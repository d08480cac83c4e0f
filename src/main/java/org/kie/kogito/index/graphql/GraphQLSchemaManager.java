/*
 * setup parses the schema resource and wires the scalars, the state enum and the fetchers for the
 * three built-in storages. The result goes into a volatile field that readers take without
 * locking. transform replaces that schema under the monitor, and GraphQLProtoSchemaMapper uses it
 * to add domain types. Subscription fetchers share one broadcast processor per storage and event
 * kind. Each processor is created on first request and fed by a listener registered on its
 * storage.
 */
package org.kie.kogito.index.graphql;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.api.Storage;
import org.reactivestreams.Publisher;

import graphql.schema.DataFetcher;
import graphql.schema.GraphQLScalarType;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import io.smallrye.mutiny.operators.multi.processors.BroadcastProcessor;

/**
 * Builds the GraphQL schema at start and holds the live one; domain types are added with {@link #transform(Consumer)}.
 */
@ApplicationScoped
public class GraphQLSchemaManager {

    public static final String SCHEMA_RESOURCE = "basic.schema.graphqls";

    /**
     * The names of the ProcessInstanceState values; a process instance stores the index of its state.
     */
    public static final List<String> PROCESS_INSTANCE_STATES = List.of("PENDING", "ACTIVE", "COMPLETED", "ABORTED", "SUSPENDED", "ERROR");

    @Inject
    DataIndexStorageService dataIndexStorageService;

    @Inject
    GraphQLScalarType dateTimeScalar;

    /**
     * Volatile, so that each execution sees the latest schema set by transform.
     */
    private volatile GraphQLSchema schema;

    /**
     * Keyed by storage, so fetchers made again in later schema rebuilds reuse the same processor
     * and register no second listener, as long as the storage passed is equal to an earlier one.
     */
    private final Map<Storage<?, ?>, BroadcastProcessor<Object>> createdProcessors = new ConcurrentHashMap<>();
    private final Map<Storage<?, ?>, BroadcastProcessor<Object>> updatedProcessors = new ConcurrentHashMap<>();

    @PostConstruct
    public void setup() {
        TypeDefinitionRegistry registry;
        try (InputStream stream = Thread.currentThread().getContextClassLoader().getResourceAsStream(SCHEMA_RESOURCE);
                Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            registry = new SchemaParser().parse(reader);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The storage service is captured once for the wiring lambdas below.
        DataIndexStorageService storage = dataIndexStorageService;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(dateTimeScalar)
                .scalar(GraphQLScalarTypeProducer.JSON_SCALAR)
                .type("ProcessInstanceState", builder -> builder.enumValues(PROCESS_INSTANCE_STATES::indexOf))
                .type("Query", builder -> builder
                        .dataFetcher("ProcessInstances", getQueryDataFetcher(storage::getProcessInstancesCache))
                        .dataFetcher("UserTaskInstances", getQueryDataFetcher(storage::getUserTaskInstancesCache))
                        .dataFetcher("Jobs", getQueryDataFetcher(storage::getJobsCache)))
                .type("Subscription", builder -> builder
                        .dataFetcher("ProcessInstanceAdded", getObjectCreatedPublisher(storage.getProcessInstancesCache()))
                        .dataFetcher("ProcessInstanceUpdated", getObjectUpdatedPublisher(storage.getProcessInstancesCache()))
                        .dataFetcher("UserTaskInstanceAdded", getObjectCreatedPublisher(storage.getUserTaskInstancesCache()))
                        .dataFetcher("UserTaskInstanceUpdated", getObjectUpdatedPublisher(storage.getUserTaskInstancesCache()))
                        .dataFetcher("JobAdded", getObjectCreatedPublisher(storage.getJobsCache()))
                        .dataFetcher("JobUpdated", getObjectUpdatedPublisher(storage.getJobsCache())))
                .build();
        schema = new SchemaGenerator().makeExecutableSchema(registry, wiring);
    }

    public GraphQLSchema getGraphQLSchema() {
        return schema;
    }

    /**
     * Replaces the live schema with the one the consumer builds from it (types, queries, subscriptions, data fetchers).
     */
    public synchronized void transform(Consumer<GraphQLSchema.Builder> builder) {
        // Synchronized so that two concurrent transforms cannot both start from the same old
        // schema and lose one set of changes.
        schema = schema.transform(builder);
    }

    /**
     * A query data fetcher over a storage, applying the field's where, orderBy and pagination arguments.
     */
    public <T> DataFetcher<List<T>> getQueryDataFetcher(Supplier<Storage<String, T>> storage) {
        // A fresh query is built on each call, because execute adds filters, sorts, limit and
        // offset to it.
        return env -> GraphQLQueryParser.execute(storage.get().query(), env);
    }

    /**
     * A subscription data fetcher publishing the objects the storage creates.
     */
    public <T> DataFetcher<Publisher<T>> getObjectCreatedPublisher(Storage<String, T> storage) {
        return publisher(createdProcessors, storage, storage::addObjectCreatedListener);
    }

    /**
     * A subscription data fetcher publishing the objects the storage updates.
     */
    public <T> DataFetcher<Publisher<T>> getObjectUpdatedPublisher(Storage<String, T> storage) {
        return publisher(updatedProcessors, storage, storage::addObjectUpdatedListener);
    }

    @SuppressWarnings("unchecked")
    private <T> DataFetcher<Publisher<T>> publisher(Map<Storage<?, ?>, BroadcastProcessor<Object>> processors, Storage<String, T> storage,
            Consumer<Consumer<T>> listeners) {
        // The listener is added only when a processor is first created for this storage. The casts
        // only bridge the generic types of the shared map.
        BroadcastProcessor<T> processor = (BroadcastProcessor<T>) (BroadcastProcessor<?>) processors.computeIfAbsent(storage, key -> {
            BroadcastProcessor<Object> created = BroadcastProcessor.create();
            listeners.accept(value -> {
                // Storage listeners may fire from several threads, while onNext calls on one
                // processor must not overlap, so they are serialized on the processor.
                synchronized (created) {
                    created.onNext(value);
                }
            });
            return created;
        });
        // Every subscriber shares the one processor and sees only objects emitted after it
        // subscribes. Objects a slow subscriber has not taken yet are buffered rather than failing
        // the stream.
        return env -> processor.onOverflow().buffer();
    }
}
