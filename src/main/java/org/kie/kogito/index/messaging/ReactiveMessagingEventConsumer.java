package org.kie.kogito.index.messaging;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Consumer;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;
import org.eclipse.microprofile.reactive.messaging.Incoming;
import org.eclipse.microprofile.reactive.messaging.Message;
import org.kie.kogito.index.event.KogitoCloudEvent;
import org.kie.kogito.index.event.KogitoJobCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoUserTaskCloudEvent;
import org.kie.kogito.index.service.IndexingService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.smallrye.mutiny.infrastructure.Infrastructure;

@ApplicationScoped
public class ReactiveMessagingEventConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(ReactiveMessagingEventConsumer.class);

    @Inject
    IndexingService indexingService;

    @Incoming("kogito-processinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onProcessInstanceEvent(Message<KogitoProcessCloudEvent> message) {
        return index(message, pi -> {
            pi.setLastUpdate(message.getPayload().getTime());
            if (pi.getEndpoint() == null) {
                pi.setEndpoint(message.getPayload().getSource());
            }
            indexingService.indexProcessInstance(pi);
        });
    }

    @Incoming("kogito-usertaskinstances-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onUserTaskInstanceEvent(Message<KogitoUserTaskCloudEvent> message) {
        return index(message, ut -> {
            ut.setLastUpdate(message.getPayload().getTime());
            if (ut.getEndpoint() == null) {
                ut.setEndpoint(message.getPayload().getSource());
            }
            indexingService.indexUserTaskInstance(ut);
        });
    }

    @Incoming("kogito-jobs-events")
    @Acknowledgment(Acknowledgment.Strategy.MANUAL)
    public CompletionStage<Void> onJobEvent(Message<KogitoJobCloudEvent> message) {
        return index(message, job -> {
            if (message.getPayload().getTime() != null) {
                job.setLastUpdate(message.getPayload().getTime());
            }
            if (job.getEndpoint() == null) {
                job.setEndpoint(message.getPayload().getSource());
            }
            indexingService.indexJob(job);
        });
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
        return CompletableFuture.runAsync(() -> indexer.accept(event.getData()), Infrastructure.getDefaultWorkerPool())
                .exceptionally(e -> {
                    LOGGER.error("Cannot index the event {}: {}", event.getId(), e.getMessage(), e);
                    return null;
                })
                .thenCompose(v -> message.ack());
    }
}
