/*
 * Maps String keys to model values in one collection, with each document's _id as the key and the
 * mapper converting in both directions. put and remove call their listeners in registration order
 * on the writing thread once the database call returns. The listener lists are copy-on-write, so
 * listeners can be added while writes run. Each query call gets a new MongoQuery over the same
 * collection and mapper.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.bson.Document;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.query.Query;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.CountOptions;
import com.mongodb.client.model.Filters;
import com.mongodb.client.model.ReplaceOptions;

import static org.kie.kogito.persistence.mongodb.storage.MongoEntityMapper.MONGO_ID;

/**
 * A storage over one MongoDB collection. Its listeners fire from the writes done through it (no change streams).
 */
public class MongoStorage<V> implements Storage<String, V> {

    private final MongoCollection<Document> collection;
    private final MongoEntityMapper<V> mapper;
    /**
     * Volatile so that a value set through setRootType is seen by threads calling getRootType.
     */
    private volatile String rootType;
    private final List<Consumer<V>> createdListeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<V>> updatedListeners = new CopyOnWriteArrayList<>();
    private final List<Consumer<String>> removedListeners = new CopyOnWriteArrayList<>();

    public MongoStorage(MongoCollection<Document> collection, MongoEntityMapper<V> mapper, String rootType) {
        this.collection = collection;
        this.mapper = mapper;
        this.rootType = rootType;
    }

    @Override
    public void addObjectCreatedListener(Consumer<V> consumer) {
        createdListeners.add(consumer);
    }

    @Override
    public void addObjectUpdatedListener(Consumer<V> consumer) {
        updatedListeners.add(consumer);
    }

    @Override
    public void addObjectRemovedListener(Consumer<String> consumer) {
        removedListeners.add(consumer);
    }

    @Override
    public Query<V> query() {
        return new MongoQuery<>(collection, mapper);
    }

    @Override
    public V get(String key) {
        Document document = collection.find(Filters.eq(MONGO_ID, key)).first();
        return document == null ? null : mapper.mapToModel(document);
    }

    /**
     * Stores the value under the key and returns it.
     */
    @Override
    public V put(String key, V value) {
        // Upsert replace: a matched count of zero means no document had the key and one was
        // inserted, so the created listeners run. Otherwise the updated listeners run, even when
        // the content is unchanged. Listeners and the caller get the value passed in, not a
        // re-read of the stored document.
        boolean created = collection.replaceOne(Filters.eq(MONGO_ID, key), mapper.mapToEntity(key, value),
                new ReplaceOptions().upsert(true)).getMatchedCount() == 0;
        (created ? createdListeners : updatedListeners).forEach(listener -> listener.accept(value));
        return value;
    }

    @Override
    public V remove(String key) {
        // Deletes and returns the document in one call. An absent key returns null and notifies
        // nobody; otherwise listeners get the key and the caller gets the removed value.
        Document document = collection.findOneAndDelete(Filters.eq(MONGO_ID, key));
        if (document == null) {
            return null;
        }
        removedListeners.forEach(listener -> listener.accept(key));
        return mapper.mapToModel(document);
    }

    @Override
    public boolean containsKey(String key) {
        // The limit of 1 lets the count stop at the first match.
        return collection.countDocuments(Filters.eq(MONGO_ID, key), new CountOptions().limit(1)) > 0;
    }

    @Override
    public void clear() {
        // The empty filter deletes every document, and no removed listener is called for them.
        collection.deleteMany(new Document());
    }

    @Override
    public String getRootType() {
        return rootType;
    }

    void setRootType(String rootType) {
        this.rootType = rootType;
    }
}
