/*
 * Announces the domain model of a processId: the descriptor of its type and additional type
 * descriptors. The messaging consumer observes it to start the event-bus consumer that indexes
 * that processId's domain documents.
 */
package org.kie.kogito.persistence.api.proto;

import java.util.List;

public class DomainModelRegisteredEvent {

    private final String processId;
    private final DomainDescriptor domainDescriptor;
    private final List<DomainDescriptor> additionalTypes;

    public DomainModelRegisteredEvent(String processId, DomainDescriptor domainDescriptor, List<DomainDescriptor> additionalTypes) {
        this.processId = processId;
        this.domainDescriptor = domainDescriptor;
        this.additionalTypes = additionalTypes;
    }

    public String getProcessId() {
        return processId;
    }

    public DomainDescriptor getDomainDescriptor() {
        return domainDescriptor;
    }

    public List<DomainDescriptor> getAdditionalTypes() {
        return additionalTypes;
    }
}
