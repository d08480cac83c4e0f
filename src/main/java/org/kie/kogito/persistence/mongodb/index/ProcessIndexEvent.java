package org.kie.kogito.persistence.mongodb.index;

import java.util.List;

/**
 * The domain model of a process and the attributes its schema asks to index.
 */
public class ProcessIndexEvent {

    private final String processId;
    private final String rootType;
    private final List<String> indexedAttributes;

    public ProcessIndexEvent(String processId, String rootType, List<String> indexedAttributes) {
        this.processId = processId;
        this.rootType = rootType;
        this.indexedAttributes = indexedAttributes;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRootType() {
        return rootType;
    }

    public List<String> getIndexedAttributes() {
        return indexedAttributes;
    }
}
