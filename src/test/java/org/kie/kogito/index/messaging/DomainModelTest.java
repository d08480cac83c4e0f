/*
 * Tests domain data indexing: events for a process whose model is defined in a proto file land in
 * a collection for that model, and are queried through a GraphQL query named after the model.
 * Before the service starts, the ProtoFolder profile prepares a watched proto folder. The tests
 * then send events through the in-memory channels and poll GraphQL with the helpers from
 * ReactiveMessagingEventConsumerTest. They cover process and user task metadata, a proto added at
 * runtime, a proto without options, the indexes of the travels domain collection, and an event
 * whose model is unknown.
 */
package org.kie.kogito.index.messaging;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.event.KogitoUserTaskCloudEventDeserializer;
import org.kie.kogito.index.test.MongoServerTestResource;
import org.kie.kogito.persistence.mongodb.client.MongoClientManager;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.await;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.awaitFirst;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.bytes;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.event;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.message;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.post;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.processEvent;

@QuarkusTest
@QuarkusTestResource(MongoServerTestResource.class)
@TestProfile(DomainModelTest.ProtoFolder.class)
class DomainModelTest {

    static final Path FOLDER = Paths.get("target", "domain-protos").toAbsolutePath();
    static final String DOMAIN_CHANNEL = "kogito-processdomain-events";

    /**
     * Starts the service with a watched proto folder holding travels.proto and a proto without the kogito options.
     */
    public static class ProtoFolder implements QuarkusTestProfile {

        @Override
        public Map<String, String> getConfigOverrides() {
            try {
                // Empties the folder left by an earlier run, so an orders.proto moved in before is
                // gone and the service starts with only the two copied files.
                Files.createDirectories(FOLDER);
                try (var files = Files.list(FOLDER)) {
                    for (Path file : (Iterable<Path>) files::iterator) {
                        Files.delete(file);
                    }
                }
                // Copies the two protos from the test classpath into the folder the service will
                // read.
                for (String name : List.of("travels.proto", "nooptions.proto")) {
                    try (InputStream proto = getClass().getResourceAsStream("/protos/" + name)) {
                        Files.copy(proto, FOLDER.resolve(name));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // Points the service at the folder and turns watching on, which
            // protoDroppedIntoTheWatchedFolderBecomesQueryable depends on.
            return Map.of("kogito.protobuf.folder", FOLDER.toString(), "kogito.protobuf.watch", "true");
        }
    }

    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    MongoClientManager mongoClientManager;

    @Test
    void domainEventIsQueryableThroughTheDomainQuery() {
        // Adds a destination field next to traveller in the event's variables, by string
        // replacement on the generated JSON.
        connector.source(DOMAIN_CHANNEL).send(event(processEvent("d1", "2026-12-01T10:00:00Z", "1")
                .replace("{\"traveller\"", "{\"destination\":\"Paris\",\"traveller\"")));

        // The where combines a domain field taken from the variables with the instance id;
        // metadata.processInstances carries attributes of the process instance itself.
        Map<String, Object> travel = awaitFirst("Travels(where: {traveller: {firstName: {equal: \"Ann\"}}, id: {equal: \"d1\"}})"
                + " { id destination traveller { firstName } metadata { processInstances { id processId state businessKey start } } }");
        assertEquals("Paris", travel.get("destination"));
        assertEquals(Map.of("firstName", "Ann"), travel.get("traveller"));
        // State comes back here as the number 1, whereas the ProcessInstances query returns the
        // enum name; start holds the instance's startDate.
        assertEquals(List.of(Map.of("id", "d1", "processId", "travels", "state", 1, "businessKey", "b1", "start", "2026-12-01T10:00:00Z")),
                ((Map<?, ?>) travel.get("metadata")).get("processInstances"));
    }

    @Test
    void userTaskDomainEventLandsInMetadataUserTasks() {
        // sent together: both land in the one document
        connector.source(DOMAIN_CHANNEL).send(event(processEvent("d2", "2026-12-01T10:00:00Z", "1")));
        String task = "{\"specversion\":\"1.0\",\"id\":\"e-t1\",\"source\":\"/travels\",\"type\":\"UserTaskInstanceEvent\","
                + "\"time\":\"2026-12-01T11:00:00Z\",\"data\":{\"id\":\"t1\",\"taskName\":\"Approve\",\"state\":\"Ready\","
                + "\"processInstanceId\":\"d2\",\"processId\":\"travels\"}}";
        // The task names processInstanceId d2, which ties it to the Travels record that the
        // process event above created.
        connector.source("kogito-usertaskdomain-events").send(new KogitoUserTaskCloudEventDeserializer().deserialize("t", bytes(task)));

        // The query needs both metadata lists to match, so polling goes on until both the process
        // event and the task event have been indexed.
        Map<String, Object> travel = awaitFirst("Travels(where: {metadata: {userTasks: {id: {equal: \"t1\"}}, processInstances: {id: {equal: \"d2\"}}}})"
                + " { id traveller { firstName } metadata { processInstances { id } userTasks { id name state } } }");
        assertEquals("d2", travel.get("id"));
        assertEquals(Map.of("firstName", "Ann"), travel.get("traveller"));
        Map<?, ?> metadata = (Map<?, ?>) travel.get("metadata");
        assertEquals(List.of(Map.of("id", "d2")), metadata.get("processInstances"));
        assertEquals(List.of(Map.of("id", "t1", "name", "Approve", "state", "Ready")), metadata.get("userTasks"));
    }

    @Test
    void protoDroppedIntoTheWatchedFolderBecomesQueryable() throws IOException {
        // The file is written under a temporary name and then moved into the folder, so the folder
        // receives the whole content in one step.
        Path proto = Files.createTempFile("orders", ".tmp");
        Files.writeString(proto, "option kogito_model = \"Orders\";\noption kogito_id = \"orders\";\n"
                + "message Orders { optional string id = 1; optional Traveller traveller = 2; }\n"
                + "message Traveller { optional string firstName = 1; }\n");
        Files.move(proto, FOLDER.resolve("orders.proto"), StandardCopyOption.ATOMIC_MOVE);
        // Polls introspection until the Orders type exists, which shows the schema has been
        // rebuilt from the new file.
        await(() -> post("{ __type(name: \"Orders\") { name } }").path("data.__type"));

        // The replace renames every occurrence of travels: kogitoProcessId, data.processId and the
        // source /travels. The capitalised processName Travels is left as it is.
        connector.source(DOMAIN_CHANNEL).send(event(processEvent("o1", "2026-12-01T10:00:00Z", "1").replace("travels", "orders")));
        Map<String, Object> order = awaitFirst("Orders(orderBy: {id: ASC}) { id traveller { firstName } metadata { processInstances { processId } } }");
        assertEquals("o1", order.get("id"));
        assertEquals(Map.of("firstName", "Ann"), order.get("traveller"));
        assertEquals(Map.of("processInstances", List.of(Map.of("processId", "orders"))), order.get("metadata"));
    }

    @Test
    void protoWithoutOptionsIsSkippedAndDomainCollectionGetsItsIndexes() {
        // Introspection must find no type named Other in the schema.
        assertNull(post("{ __type(name: \"Other\") { name } }").path("data.__type"));

        List<String> indexes = new ArrayList<>();
        // Reads the index names straight from the travels_domain collection; MongoDB names an
        // ascending single-field index after its path with the suffix _1.
        mongoClientManager.getCollection("travels_domain").listIndexes().forEach((Document index) -> indexes.add(index.getString("name")));
        // containsAll rather than equals, because the collection also holds the default _id index.
        assertTrue(indexes.containsAll(List.of("destination_1", "traveller.firstName_1")), indexes.toString());
    }

    @Test
    void domainEventBeforeItsModelIsLoggedAndAcknowledged() throws Exception {
        CompletableFuture<Void> acked = new CompletableFuture<>();
        // A process id with no model: the message still has to be acknowledged, and get fails the
        // test if that takes longer than 10 s.
        connector.source(DOMAIN_CHANNEL).send(message(event(processEvent("u1", "2026-12-01T10:00:00Z", "1")
                .replace("travels", "unknown")), acked));
        acked.get(10, TimeUnit.SECONDS);

        // the channel goes on
        connector.source(DOMAIN_CHANNEL).send(event(processEvent("d3", "2026-12-01T10:00:00Z", "1")));
        // d3 being indexed shows that events after the unknown one are still processed on the same
        // channel.
        assertEquals("d3", awaitFirst("Travels(where: {id: {equal: \"d3\"}}) { id }").get("id"));
    }
}
