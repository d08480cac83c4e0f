/*
 * Hands out MongoDB-backed storages, building each one on its first request and keeping it by name
 * in a concurrent map, so every later request for that name gets the same instance. The
 * two-argument lookup returns a cached storage as it is; only when none exists does it delegate to
 * the three-argument form, with the class name as the root type.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.persistence.api.factory.StorageQualifier;
import org.kie.kogito.persistence.mongodb.client.MongoClientManager;

/**
 * The MongoDB storage service: one shared storage per collection, so listeners see writes from every caller.
 */
@ApplicationScoped
@StorageQualifier("mongodb")
public class MongoStorageManager implements StorageService {

    @Inject
    MongoClientManager mongoClientManager;

    @Inject
    MongoModelService mongoModelService;

    private final Map<String, MongoStorage<?>> storages = new ConcurrentHashMap<>();

    @Override
    @SuppressWarnings("unchecked")
    public <T> Storage<String, T> getCache(String name, Class<T> type) {
        Storage<String, T> storage = (Storage<String, T>) storages.get(name);
        return storage != null ? storage : getCache(name, type, type.getName());
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Storage<String, T> getCache(String name, Class<T> type, String rootType) {
        MongoStorage<T> storage = (MongoStorage<T>) storages.computeIfAbsent(name,
                n -> new MongoStorage<>(mongoClientManager.getCollection(n), mongoModelService.<T> getEntityMapper(n), rootType));
        // A non-null rootType that differs from the stored one replaces it on the shared instance;
        // a null rootType leaves it unchanged.
        if (rootType != null && !rootType.equals(storage.getRootType())) {
            storage.setRootType(rootType);
        }
        return storage;
    }
}
