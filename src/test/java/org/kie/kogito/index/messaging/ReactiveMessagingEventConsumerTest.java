/*
 * Feeds Kogito cloud events into the in-memory process, user task and job channels, and checks
 * that each is indexed by reading the result back through GraphQL or straight from the storages.
 * Every test starts from empty storages and builds its events from JSON text with the service's
 * own deserializers. It then polls with await until the result appears or 10 s pass. The tests
 * cover each event type, the merging of a second event into a stored process instance, and
 * unreadable or failing messages that are acknowledged without stopping the channel. The static
 * builders and polling helpers are also used by the other messaging tests.
 */
package org.kie.kogito.index.messaging;

import java.nio.charset.StandardCharsets;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.eclipse.microprofile.reactive.messaging.Message;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoJobCloudEventDeserializer;
import org.kie.kogito.index.event.KogitoProcessCloudEvent;
import org.kie.kogito.index.event.KogitoProcessCloudEventDeserializer;
import org.kie.kogito.index.event.KogitoUserTaskCloudEventDeserializer;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.test.MongoServerTestResource;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;

import static io.restassured.RestAssured.given;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

@QuarkusTest
@QuarkusTestResource(MongoServerTestResource.class)
class ReactiveMessagingEventConsumerTest {

    static final String PROCESS_CHANNEL = "kogito-processinstances-events";

    @Inject
    @Any
    InMemoryConnector connector;

    @Inject
    DataIndexStorageService storage;

    @BeforeEach
    void clear() {
        // Empties the three storages, so ids reused across tests, such as p1, start out absent.
        storage.getProcessInstancesCache().clear();
        storage.getUserTaskInstancesCache().clear();
        storage.getJobsCache().clear();
    }

    @Test
    void processInstanceEventIsIndexed() {
        connector.source(PROCESS_CHANNEL).send(event(processEvent("p1", "2026-12-01T10:00:00Z", "1", node("n1", "Start"))));

        Map<String, Object> pi = awaitFirst("ProcessInstances(where: {id: {equal: \"p1\"}})"
                + " { processId state variables lastUpdate nodes { name type definitionId } }");
        assertEquals("travels", pi.get("processId"));
        assertEquals("ACTIVE", pi.get("state"));
        assertEquals(Map.of("traveller", Map.of("firstName", "Ann")), pi.get("variables"));
        assertEquals("2026-12-01T10:00:00Z", pi.get("lastUpdate"));
        // Node fields arrive under new names: nodeName becomes name, nodeType becomes type, and
        // nodeDefinitionId becomes definitionId.
        assertEquals(List.of(Map.of("name", "Start", "type", "StartNode", "definitionId", "_n1")), pi.get("nodes"));
    }

    @Test
    void userTaskInstanceEventIsIndexed() {
        String json = "{\"specversion\":\"1.0\",\"id\":\"e2\",\"source\":\"/travels\",\"type\":\"UserTaskInstanceEvent\","
                + "\"time\":\"2026-12-01T11:00:00Z\",\"data\":{\"id\":\"t1\",\"taskName\":\"Approve\",\"taskPriority\":\"1\","
                + "\"state\":\"Ready\",\"potentialGroups\":[\"managers\"],\"inputs\":{\"amount\":10},"
                + "\"processInstanceId\":\"p1\",\"processId\":\"travels\",\"startDate\":\"2026-12-01T10:30:00Z\"}}";
        // The task sits inside the cloud event's data; the user task deserializer turns the bytes
        // into the payload this channel carries.
        connector.source("kogito-usertaskinstances-events")
                .send(new KogitoUserTaskCloudEventDeserializer().deserialize("t", bytes(json)));

        Map<String, Object> ut = awaitFirst("UserTaskInstances(where: {potentialGroups: {contains: \"managers\"}})"
                + " { name state inputs started lastUpdate }");
        // started comes from data.startDate at 10:30, while lastUpdate takes the event time,
        // 11:00; taskName appears as name.
        assertEquals(Map.of("name", "Approve", "state", "Ready", "inputs", Map.of("amount", 10),
                "started", "2026-12-01T10:30:00Z", "lastUpdate", "2026-12-01T11:00:00Z"), ut);
    }

    @Test
    void jobEventIsIndexed() {
        String json = "{\"specversion\":\"1.0\",\"id\":\"e3\",\"source\":\"/jobs\",\"type\":\"JobEvent\","
                + "\"time\":\"2026-12-01T12:00:00Z\",\"data\":{\"id\":\"j1\",\"processId\":\"travels\","
                + "\"processInstanceId\":\"p1\",\"status\":\"SCHEDULED\",\"expirationTime\":\"2026-12-02T00:00:00Z\","
                + "\"priority\":0,\"repeatInterval\":1000,\"repeatLimit\":3,\"retries\":0,\"executionCounter\":1}}";
        connector.source("kogito-jobs-events").send(new KogitoJobCloudEventDeserializer().deserialize("t", bytes(json)));

        Map<String, Object> job = awaitFirst("Jobs(where: {expirationTime: {greaterThan: \"2026-12-01T00:00:00Z\"}})"
                + " { status repeatInterval repeatLimit expirationTime lastUpdate }");
        // lastUpdate again takes the event time, 12:00 on the 1st, while expirationTime keeps the
        // job's own value.
        assertEquals(Map.of("status", "SCHEDULED", "repeatInterval", 1000, "repeatLimit", 3,
                "expirationTime", "2026-12-02T00:00:00Z", "lastUpdate", "2026-12-01T12:00:00Z"), job);
    }

    @Test
    void secondEventUpdatesFieldsAndMergesNodeInstancesById() {
        connector.source(PROCESS_CHANNEL).send(event(processEvent("p2", "2026-12-01T10:00:00Z", "1",
                node("n1", "Start"), node("n2", "Book"))));
        // Waits until the first event is stored, so the second one is merged into it instead of
        // racing it.
        await(() -> storage.getProcessInstancesCache().get("p2"));
        // no businessKey nor variables: the stored ones stay; n2 is replaced, n3 added, n1 kept
        String second = processEvent("p2", "2026-12-01T10:05:00Z", "2", node("n2", "Booked"), node("n3", "End"))
                .replace("\"businessKey\":\"b1\",", "").replace("\"variables\":{\"traveller\":{\"firstName\":\"Ann\"}},", "");
        connector.source(PROCESS_CHANNEL).send(event(second));

        // The state going from 1 to 2 shows that the second event has been applied.
        ProcessInstance pi = await(() -> {
            ProcessInstance p = storage.getProcessInstancesCache().get("p2");
            return p.getState() == 2 ? p : null;
        });
        assertEquals("b1", pi.getBusinessKey());
        assertEquals("Ann", pi.getVariables().get("traveller").get("firstName").asText());
        // Compared as instants, so the zone in which the storage returns the date does not matter.
        assertEquals(ZonedDateTime.parse("2026-12-01T10:05:00Z").toInstant(), pi.getLastUpdate().toInstant());
        // Expected result: n1 kept, n2 replaced in its place with the new name, and n3 appended.
        assertEquals(List.of("n1:Start", "n2:Booked", "n3:End"),
                pi.getNodes().stream().map(n -> n.getId() + ":" + n.getName()).collect(Collectors.toList()));
    }

    @Test
    void unreadableOrFailingEventIsLoggedAndAcknowledged() throws Exception {
        // Malformed JSON gives null from the deserializer, not an exception.
        assertNull(new KogitoProcessCloudEventDeserializer().deserialize("t", bytes("{\"id\":")));

        // a record the deserializer could not read arrives with a null payload
        CompletableFuture<Void> unreadable = new CompletableFuture<>();
        // Waits for the ack of the null payload; get throws if it does not arrive within 10 s.
        connector.source(PROCESS_CHANNEL).send(message(null, unreadable));
        unreadable.get(10, TimeUnit.SECONDS);

        // MongoDB refuses a field name starting with '$': indexing throws, the message is still acknowledged
        CompletableFuture<Void> failing = new CompletableFuture<>();
        // Only the variable key changes; the rest of the event is the same as in the passing
        // cases.
        String bad = processEvent("p3", "2026-12-01T10:00:00Z", "1").replace("\"traveller\"", "\"$traveller\"");
        connector.source(PROCESS_CHANNEL).send(message(event(bad), failing));
        failing.get(10, TimeUnit.SECONDS);
        // Nothing was stored for p3, even though its message was acknowledged.
        assertNull(storage.getProcessInstancesCache().get("p3"));

        // the channel goes on
        connector.source(PROCESS_CHANNEL).send(event(processEvent("p4", "2026-12-01T10:00:00Z", "1")));
        assertNotNull(await(() -> storage.getProcessInstancesCache().get("p4")));
    }

    /**
     * Builds a process instance cloud event. The id fills the event id e-<id>,
     * kogitoProcessinstanceId and data.id, and the node strings go verbatim into nodeInstances.
     * Other tests edit the result with string replace, so its exact spelling, such as
     * "businessKey":"b1", matters to them.
     */
    static String processEvent(String id, String time, String state, String... nodes) {
        return "{\"specversion\":\"1.0\",\"id\":\"e-" + id + "\",\"source\":\"/travels\",\"type\":\"ProcessInstanceEvent\","
                + "\"time\":\"" + time + "\",\"kogitoProcessinstanceId\":\"" + id + "\",\"kogitoProcessId\":\"travels\","
                + "\"data\":{\"id\":\"" + id + "\",\"processId\":\"travels\",\"processName\":\"Travels\",\"state\":" + state
                + ",\"businessKey\":\"b1\",\"startDate\":\"2026-12-01T10:00:00Z\",\"endDate\":null,\"roles\":[],"
                + "\"variables\":{\"traveller\":{\"firstName\":\"Ann\"}},\"nodeInstances\":[" + String.join(",", nodes)
                + "],\"error\":null,\"milestones\":[],\"addons\":[]}}";
    }

    /**
     * Every node is a StartNode with nodeId 1 and a definition id made of _ followed by its id,
     * for example _n1 for n1.
     */
    static String node(String id, String name) {
        return "{\"id\":\"" + id + "\",\"nodeId\":\"1\",\"nodeName\":\"" + name + "\",\"nodeType\":\"StartNode\","
                + "\"nodeDefinitionId\":\"_" + id + "\",\"triggerTime\":\"2026-12-01T10:00:00Z\"}";
    }

    /**
     * Turns JSON text into the payload type that the process channel carries, using the process
     * event deserializer.
     */
    static KogitoProcessCloudEvent event(String json) {
        return new KogitoProcessCloudEventDeserializer().deserialize("t", bytes(json));
    }

    static Message<KogitoProcessCloudEvent> message(KogitoProcessCloudEvent payload, CompletableFuture<Void> acked) {
        // not Message.of: it refuses a null payload, which the Kafka connector gives for a record it could not read
        return new Message<>() {
            @Override
            public KogitoProcessCloudEvent getPayload() {
                return payload;
            }

            @Override
            public Supplier<CompletionStage<Void>> getAck() {
                // Each ack completes the future the test waits on and returns that future as the
                // ack's completion stage.
                return () -> {
                    acked.complete(null);
                    return acked;
                };
            }
        };
    }

    static byte[] bytes(String json) {
        return json.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Asserts only status 200; GraphQL errors come back in the body and are for the caller to
     * inspect.
     */
    static io.restassured.response.ExtractableResponse<?> post(String query) {
        return given().contentType(ContentType.JSON).body(Map.of("query", query)).post("/graphql").then().statusCode(200).extract();
    }

    /**
     * Queries /graphql as a client would, until the query answers a first element, and returns it.
     */
    static Map<String, Object> awaitFirst(String query) {
        // The field to read is the text before the first parenthesis, for example Travels for
        // Travels(where: ...).
        String field = query.substring(0, query.indexOf("("));
        return await(() -> {
            List<Map<String, Object>> found = post("{ " + query + " }").path("data." + field);
            // A null or empty result counts as not yet indexed, so await keeps polling.
            return found == null || found.isEmpty() ? null : found.get(0);
        });
    }

    static <T> T await(Supplier<T> read) {
        // The 10 s deadline uses wall-clock time; read is called every 50 ms until it returns
        // something non-null.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            T value = read.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, which leads to the AssertionError
                // below.
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("Nothing indexed within 10 s");
    }
}
