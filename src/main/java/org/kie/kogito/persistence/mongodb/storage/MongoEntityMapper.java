package org.kie.kogito.persistence.mongodb.storage;

import org.bson.Document;

/**
 * Maps the model objects of one storage to and from the documents of its collection.
 */
public interface MongoEntityMapper<V> {

    String ID = "id";
    String MONGO_ID = "_id";

    Class<V> getModelClass();

    Document mapToEntity(String key, V value);

    V mapToModel(Document entity);

    default String convertToMongoAttribute(String attribute) {
        return ID.equals(attribute) ? MONGO_ID : attribute;
    }
}
