package org.kie.kogito.persistence.mongodb.index;

import java.util.List;

/**
 * The indexes a collection must have: one ascending index per attribute path.
 */
public class IndexCreateOrUpdateEvent {

    private final String collection;
    private final List<String> indexedAttributes;

    public IndexCreateOrUpdateEvent(String collection, List<String> indexedAttributes) {
        this.collection = collection;
        this.indexedAttributes = indexedAttributes;
    }

    public String getCollection() {
        return collection;
    }

    public List<String> getIndexedAttributes() {
        return indexedAttributes;
    }
}
