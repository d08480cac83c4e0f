/*
 * Takes cloud events from five reactive-messaging channels and writes them to the index,
 * acknowledging every message after its indexing ends, whether it succeeded or failed. Process
 * instance, user task and job events are indexed directly through IndexingService on the Mutiny
 * default worker pool. Process and user-task domain events are first reshaped into one domain JSON
 * document per root instance. That document is then sent over the Vert.x event bus to an address
 * named by its processId, where a consumer added when the domain model was registered calls
 * indexModel. The ObjectNode codec is registered once the bean is built, before any domain
 * document is sent.
 */
package org.kie.kogito.index.messaging;

import java.time.ZonedDateTime;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.annotation.PostConstruct;
import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoCloudEventDeserializer;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.service.IndexingService;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.smallrye.mutiny.infrastructure.Infrastructure;
import io.vertx.core.Vertx;
import io.vertx.core.eventbus.EventBus;
import io.vertx.core.eventbus.MessageConsumer;

@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReactiveMessagingEventConsumer.class);

    /**
     * Key of the processId in the domain document; indexDomain reads it to pick the event-bus
     * address, and indexModel removes it to pick the storage.
     */
    static final String PROCESS_ID = "processId";
    static final String METADATA = "metadata";
    /**
     * The same mapper instance that reads the events, so values turn into JSON with its settings.
     */
    private static final ObjectMapper MAPPER = KogitoCloudEventDeserializer.MAPPER;

    /**
     * Registered in registerCodec as the default event-bus codec for ObjectNode.
     */
    @Inject
    ObjectNodeMessageCodec codec;

    @Inject
    EventBus eventBus;

    @Inject
    IndexingService indexingService;

    /**
     * Holds one event-bus consumer per processId. computeIfAbsent on a ConcurrentHashMap runs
     * atomically, so a repeated registration event for the same processId never adds a second
     * consumer at that address.
     */
    private final Map<String, MessageConsumer<ObjectNode>> domainConsumers = new ConcurrentHashMap<>();

    @PostConstruct
    void registerCodec() {
        // Vert.x has no built-in codec for Jackson ObjectNode, so eventBus.request with an
        // ObjectNode body would fail without this default codec.
        try {
            eventBus.registerDefaultCodec(ObjectNode.class, codec);
        } catch (IllegalStateException e) {
            // already registered on this event bus
        }
    }

    /**
     * Starts the event-bus consumer that indexes the domain events of the model's processId, one after the other
     * (ordered blocking code), so that two events for one document do not overwrite each other.
     */
    void onDomainModelRegisteredEvent(@Observes DomainModelRegisteredEvent event) {
        // The address is the processId itself, the same text indexDomain sends to. localConsumer
        // keeps delivery inside this Vert.x instance, so the codec's transform is used, not its
        // wire form.
        domainConsumers.computeIfAbsent(event.getProcessId(), processId -> eventBus.<ObjectNode> localConsumer(processId,
                message -> Vertx.currentContext().<Void> executeBlocking(promise -> {
                    // indexModel strips processId and metadata from this body before storing it. A
                    // runtime exception thrown here fails the blocking future rather than
                    // escaping.
                    indexingService.indexModel(message.body());
                    promise.complete();
                }, true, result -> {
                    if (result.succeeded()) {
                        // An empty reply completes the sender's request successfully, which lets
                        // indexDomain acknowledge the message.
                        message.reply(null);
                    } else {
                        // The failure text reaches indexDomain as reply.cause() and is logged
                        // there; the source message is still acknowledged.
                        message.fail(500, result.cause().getMessage());
                    }
                })));
    }

    @Incoming("kogito-processinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onProcessInstanceEvent(Message<KogitoProcessCloudEvent> message) {
        return index(message, pi -> {
            // lastUpdate comes from the cloud event's time, not from the data, so a null time sets
            // it to null here.
            pi.setLastUpdate(message.getPayload().getTime());
            indexingService.indexProcessInstance(pi);
        });
    }

    @Incoming("kogito-usertaskinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onUserTaskInstanceEvent(Message<KogitoUserTaskCloudEvent> message) {
        return index(message, ut -> {
            ut.setLastUpdate(message.getPayload().getTime());
            indexingService.indexUserTaskInstance(ut);
        });
    }

    @Incoming("kogito-jobs-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onJobEvent(Message<KogitoJobCloudEvent> message) {
        return index(message, job -> {
            // Unlike the process and user-task handlers, a job event without a time keeps the
            // lastUpdate its data already carries.
            if (message.getPayload().getTime() != null) {
                job.setLastUpdate(message.getPayload().getTime());
            }
            indexingService.indexJob(job);
        });
    }

    @Incoming("kogito-processdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onProcessInstanceDomainEvent(Message<KogitoProcessCloudEvent> message) {
        return indexDomain(message, pi -> {
            // An instance with no root id is the root itself. A subprocess instead updates its
            // root's document, keyed by the root ids, so the document goes to the root process's
            // consumer. For example, subprocess "b" with root "a" of process "orders" yields {id:
            // "a", processId: "orders"}.
            boolean root = pi.getRootProcessInstanceId() == null;
            ObjectNode json = domainNode(root ? pi.getId() : pi.getRootProcessInstanceId(), root ? pi.getProcessId() : pi.getRootProcessId());
            // Only a root's variables enter the document, and only when they are a JSON object; a
            // subprocess adds just its metadata entry.
            if (root && pi.getVariables() instanceof ObjectNode) {
                json.setAll((ObjectNode) pi.getVariables());
            }
            // Entry for metadata.processInstances. set skips null values, so the entry holds only
            // the fields the event carries.
            ObjectNode meta = MAPPER.createObjectNode();
            set(meta, "id", pi.getId());
            set(meta, PROCESS_ID, pi.getProcessId());
            set(meta, "processName", pi.getProcessName());
            set(meta, "state", pi.getState());
            set(meta, "businessKey", pi.getBusinessKey());
            set(meta, "start", pi.getStartDate());
            set(meta, "end", pi.getEndDate());
            set(meta, "rootProcessInstanceId", pi.getRootProcessInstanceId());
            set(meta, "rootProcessId", pi.getRootProcessId());
            set(meta, "parentProcessInstanceId", pi.getParentProcessInstanceId());
            set(meta, "roles", pi.getRoles());
            set(meta, "lastUpdate", message.getPayload().getTime());
            // The result looks like {id, processId, ...variables, metadata: {lastUpdate,
            // processInstances: [entry]}}.
            return metadata(json, "processInstances", meta, message.getPayload().getTime());
        });
    }

    @Incoming("kogito-usertaskdomain-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onUserTaskInstanceDomainEvent(Message<KogitoUserTaskCloudEvent> message) {
        return indexDomain(message, ut -> {
            // A task's document is that of its process instance, or of the root instance when
            // there is one. Task variables are not copied, only the metadata entry.
            boolean root = ut.getRootProcessInstanceId() == null;
            ObjectNode json = domainNode(root ? ut.getProcessInstanceId() : ut.getRootProcessInstanceId(),
                    root ? ut.getProcessId() : ut.getRootProcessId());
            ObjectNode meta = MAPPER.createObjectNode();
            set(meta, "id", ut.getId());
            set(meta, "name", ut.getName());
            set(meta, "description", ut.getDescription());
            set(meta, "priority", ut.getPriority());
            set(meta, "processInstanceId", ut.getProcessInstanceId());
            set(meta, "state", ut.getState());
            set(meta, "actualOwner", ut.getActualOwner());
            set(meta, "adminGroups", ut.getAdminGroups());
            set(meta, "adminUsers", ut.getAdminUsers());
            set(meta, "excludedUsers", ut.getExcludedUsers());
            set(meta, "potentialGroups", ut.getPotentialGroups());
            set(meta, "potentialUsers", ut.getPotentialUsers());
            set(meta, "referenceName", ut.getReferenceName());
            set(meta, "started", ut.getStarted());
            set(meta, "completed", ut.getCompleted());
            set(meta, "lastUpdate", message.getPayload().getTime());
            // The entry goes under metadata.userTasks, which indexModel merges by id with the
            // stored entries.
            return metadata(json, "userTasks", meta, message.getPayload().getTime());
        });
    }

    private static ObjectNode domainNode(String id, String processId) {
        ObjectNode json = MAPPER.createObjectNode();
        json.put("id", id);
        json.put(PROCESS_ID, processId);
        return json;
    }

    /**
     * putObject replaces any metadata field already in json. The kind array holds just this one
     * entry, and indexModel later merges it by id into the stored array.
     */
    private static ObjectNode metadata(ObjectNode json, String kind, ObjectNode entry, ZonedDateTime time) {
        ObjectNode metadata = json.putObject(METADATA);
        set(metadata, "lastUpdate", time);
        metadata.putArray(kind).add(entry);
        return json;
    }

    /**
     * Leaving out null values keeps absent fields out of the JSON. valueToTree converts dates and
     * sets through the shared mapper.
     */
    private static void set(ObjectNode node, String name, Object value) {
        if (value != null) {
            node.set(name, MAPPER.valueToTree(value));
        }
    }

    /**
     * Sends the domain document built from the event's data to the event-bus consumer of its processId, then
     * acknowledges the message; an event that cannot be read, or whose model is not registered, is logged.
     */
    private <T> CompletionStage<Void> indexDomain(Message<? extends KogitoCloudEvent<T>> message, Function<T, ObjectNode> mapper) {
        // A payload or data that could not be read is logged and acknowledged at once, so the
        // channel moves on.
        KogitoCloudEvent<T> event = message.getPayload();
        if (event == null || event.getData() == null) {
            LOGGER.error("Cannot read the domain event, skipping it: {}", event == null ? null : event.getId());
            return message.ack();
        }
        // This future is completed on every path: a successful reply, a failed reply, or an
        // exception while building the document. The message is therefore always acknowledged.
        CompletableFuture<Void> indexed = new CompletableFuture<>();
        try {
            ObjectNode json = mapper.apply(event.getData());
            // For a subprocess this is the root's processId, chosen by the mapper above.
            String processId = json.path(PROCESS_ID).asText();
            // request, rather than send, makes completion wait until the consumer has indexed the
            // document and replied.
            eventBus.request(processId, json, reply -> {
                if (reply.failed()) {
                    LOGGER.error("Cannot index the domain event {} of process {}: {}", event.getId(), processId, reply.cause().getMessage());
                }
                indexed.complete(null);
            });
        } catch (RuntimeException e) {
            // An exception from the mapper is logged with its stack trace instead of being
            // propagated, and the message is still acknowledged.
            LOGGER.error("Cannot index the domain event {}: {}", event.getId(), e.getMessage(), e);
            indexed.complete(null);
        }
        // The acknowledgement is chained after indexing, so the returned stage completes only once
        // the document was handled.
        return indexed.thenCompose(v -> message.ack());
    }

    /**
     * Indexes the event's data off the event loop, then acknowledges the message, also when the event cannot be read
     * or indexed (it is logged), so that one bad record does not stop the channel.
     */
    private <T> CompletionStage<Void> index(Message<? extends KogitoCloudEvent<T>> message, Consumer<T> indexer) {
        KogitoCloudEvent<T> event = message.getPayload();
        if (event == null || event.getData() == null) {
            LOGGER.error("Cannot read the event, skipping it: {}", event == null ? null : event.getId());
            return message.ack();
        }
        // The indexer runs on the Mutiny default worker pool, keeping the blocking storage calls
        // off the calling thread.
        return CompletableFuture.runAsync(() -> indexer.accept(event.getData()), Infrastructure.getDefaultWorkerPool())
                .exceptionally(e -> {
                    LOGGER.error("Cannot index the event {}: {}", event.getId(), e.getMessage(), e);
                    return null;
                })
                .thenCompose(v -> message.ack());
    }
}
