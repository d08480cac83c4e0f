/*
 * Opens named storages; the three-argument form also takes a root type name.
 */
package org.kie.kogito.persistence.api;

public interface StorageService {

    <T> Storage<String, T> getCache(String name, Class<T> type);

    <T> Storage<String, T> getCache(String name, Class<T> type, String rootType);
}
