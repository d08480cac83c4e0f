/*
 * Hands out the blocking and reactive handles of one MongoDB database and collections of it
 * through the blocking client. The database name comes from quarkus.mongodb.database and falls
 * back to kogito when unset.
 */
package org.kie.kogito.persistence.mongodb.client;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.bson.Document;
import org.eclipse.microprofile.config.ConfigProvider;

import com.mongodb.client.MongoClient;
import com.mongodb.client.MongoCollection;
import com.mongodb.client.MongoDatabase;

import io.quarkus.mongodb.reactive.ReactiveMongoClient;
import io.quarkus.mongodb.reactive.ReactiveMongoDatabase;

@ApplicationScoped
public class MongoClientManager {

    static final String DATABASE_PROPERTY = "quarkus.mongodb.database";

    @Inject
    MongoClient mongoClient;

    @Inject
    ReactiveMongoClient reactiveMongoClient;

    public MongoDatabase getMongoDatabase() {
        return mongoClient.getDatabase(getDatabaseName());
    }

    public ReactiveMongoDatabase getReactiveMongoDatabase() {
        return reactiveMongoClient.getDatabase(getDatabaseName());
    }

    public MongoCollection<Document> getCollection(String name) {
        return getMongoDatabase().getCollection(name);
    }

    String getDatabaseName() {
        // Read from the config on every call rather than held in a field, so both getters resolve
        // the same name from the current configuration.
        return ConfigProvider.getConfig().getOptionalValue(DATABASE_PROPERTY, String.class).orElse("kogito");
    }
}
