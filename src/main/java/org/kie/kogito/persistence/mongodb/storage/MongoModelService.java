/*
 * Looks up the entity mapper for a named storage; callers choose V.
 */
package org.kie.kogito.persistence.mongodb.storage;

public interface MongoModelService {

    <V> MongoEntityMapper<V> getEntityMapper(String name);
}
