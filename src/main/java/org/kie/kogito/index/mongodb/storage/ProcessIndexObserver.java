/*
 * Handles each ProcessIndexEvent in two steps, and both of them use the names that
 * DataIndexStorageServiceImpl uses.
 */
package org.kie.kogito.index.mongodb.storage;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.persistence.mongodb.index.IndexCreateOrUpdateEvent;
import org.kie.kogito.persistence.mongodb.index.ProcessIndexEvent;

/**
 * Records the root type of a process's domain model and asks for the indexes of its domain collection.
 */
@ApplicationScoped
public class ProcessIndexObserver {

    @Inject
    DataIndexStorageService dataIndexStorageService;

    @Inject
    Event<IndexCreateOrUpdateEvent> indexEvent;

    void onProcessIndexEvent(@Observes ProcessIndexEvent event) {
        // Written first, so that getDomainModelCache, which reads this mapping, finds the root
        // type for the process.
        dataIndexStorageService.getProcessIdModelCache().put(event.getProcessId(), event.getRootType());
        // Built as process id plus DOMAIN_STORAGE_SUFFIX, the same name getDomainModelCache opens;
        // fire() delivers the event to its observers synchronously.
        indexEvent.fire(new IndexCreateOrUpdateEvent(event.getProcessId() + DataIndexStorageService.DOMAIN_STORAGE_SUFFIX,
                event.getIndexedAttributes()));
    }
}
