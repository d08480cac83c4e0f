/*
 * Starts an in-memory MongoDB server before the Quarkus tests run and points the application's
 * MongoDB connection string at it, shutting it down afterwards.
 */
package org.kie.kogito.index.test;

import java.net.InetSocketAddress;
import java.util.Map;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;
import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;

/**
 * Starts the MongoDB stand-in (mongo-java-server, memory backend) on a free port for the tests.
 */
public class MongoServerTestResource implements QuarkusTestResourceLifecycleManager {

    private MongoServer server;

    @Override
    public Map<String, String> start() {
        server = new MongoServer(new MemoryBackend());
        // With no arguments, bind() picks the address itself, so the returned address is the only
        // source for the host and port in the connection string.
        InetSocketAddress address = server.bind();
        return Map.of("quarkus.mongodb.connection-string", "mongodb://" + address.getHostString() + ":" + address.getPort());
    }

    @Override
    public void stop() {
        // Stop can run without a server if start never got as far as creating one.
        if (server != null) {
            server.shutdownNow();
        }
    }
}
