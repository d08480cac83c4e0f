/*
 * Exercises the GraphQL endpoint end to end against MongoDB. setUp fills the process instance,
 * user task and job storages with fixed JSON records, each test queries over HTTP or a WebSocket,
 * and tearDown empties the storages again. The tests cover where operators, ordering and
 * pagination, date-time and JSON scalar handling, the GET route and the graphiql redirects, and a
 * subscription that sees a storage update. The helpers turn single-quoted text into double-quoted
 * JSON, so fixtures and queries stay readable inside Java strings.
 */
package org.kie.kogito.index.graphql;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.index.test.MongoServerTestResource;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.restassured.RestAssured;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;
import io.vertx.core.Vertx;
import io.vertx.core.http.HttpClient;
import io.vertx.core.http.WebSocketConnectOptions;
import io.vertx.core.json.JsonObject;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.equalTo;
import static org.junit.jupiter.api.Assertions.assertEquals;

@QuarkusTest
@QuarkusTestResource(MongoServerTestResource.class)
class GraphQLTest {

    /**
     * Registers java.time support, so the ISO-8601 strings in the fixtures can be read into
     * date-time fields.
     */
    static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule());

    @Inject
    DataIndexStorageService storage;

    @Inject
    Vertx vertx;

    @BeforeEach
    void setUp() throws Exception {
        // Three process instances with start dates one day apart: p1 is ACTIVE and has a business
        // key and two roles, p2 is in ERROR with an error message and no business key, and p3 is
        // COMPLETED with an end date and no roles. The where and orderBy cases below depend on
        // exactly these values.
        put(storage.getProcessInstancesCache(), ProcessInstance.class,
                "{'id':'p1','processId':'travels','processName':'Travels','state':1,'businessKey':'b1','startDate':'2026-12-01T10:00:00Z',"
                        + "'roles':['admin','user'],'variables':{'traveller':{'firstName':'Ann'}},'nodes':[{'id':'n1','name':'Start'}]}",
                "{'id':'p2','processId':'travels','processName':'Travels','state':5,'startDate':'2026-12-02T10:00:00Z','roles':['user'],"
                        + "'error':{'nodeDefinitionId':'_2','message':'boom'},'nodes':[{'id':'n2','name':'End'}]}",
                "{'id':'p3','processId':'hotel','processName':'Hotel Booking','state':2,'businessKey':'b3','startDate':'2026-12-03T10:00:00Z',"
                        + "'endDate':'2026-12-03T11:00:00Z','roles':[]}");
        put(storage.getUserTaskInstancesCache(), UserTaskInstance.class,
                "{'id':'t1','name':'Approve','actualOwner':'ann','potentialUsers':['ann','bob'],'inputs':{'amount':10}}",
                "{'id':'t2','name':'Approve','actualOwner':'bob','potentialUsers':['bob']}");
        put(storage.getJobsCache(), Job.class, "{'id':'j1','priority':1}", "{'id':'j2','priority':2}", "{'id':'j3','priority':3}");
    }

    @AfterEach
    void tearDown() {
        storage.getProcessInstancesCache().clear();
        storage.getUserTaskInstancesCache().clear();
        storage.getJobsCache().clear();
    }

    @Test
    void whereOperators() {
        Map<String, String> cases = new LinkedHashMap<>();
        cases.put("{id: {equal: 'p1'}}", "p1");
        cases.put("{processId: {in: ['hotel', 'other']}}", "p3");
        // In like, * matches any run of characters, so 'Hot*' matches 'Hotel Booking' and 'bo*'
        // matches 'boom'.
        cases.put("{processName: {like: 'Hot*'}}", "p3");
        // Only p1 qualifies: p2 has no business key and p3 has an end date.
        cases.put("{and: [{endDate: {isNull: true}}, {businessKey: {isNull: false}}]}", "p1");
        cases.put("{or: [{state: {equal: ACTIVE}}, {processId: {equal: 'hotel'}}]}", "p1,p3");
        cases.put("{not: {processId: {equal: 'travels'}}}", "p3");
        cases.put("{state: {in: [ERROR, COMPLETED]}}", "p2,p3");
        // greaterThan is strict, so p1, whose start equals the bound, is left out.
        cases.put("{startDate: {greaterThan: '2026-12-01T10:00:00Z'}}", "p2,p3");
        // Two operators on one field both apply: from the 2nd inclusive to the 3rd exclusive
        // leaves only p2.
        cases.put("{startDate: {greaterThanEqual: '2026-12-02T10:00:00Z', lessThan: '2026-12-03T10:00:00Z'}}", "p2");
        cases.put("{startDate: {lessThanEqual: '2026-12-02T10:00:00Z'}}", "p1,p2");
        // between includes its bounds: starting at noon on the 1st drops p1 at 10:00, while ending
        // at 10:00 on the 3rd keeps p3, which starts exactly then.
        cases.put("{startDate: {between: {from: '2026-12-01T12:00:00Z', to: '2026-12-03T10:00:00Z'}}}", "p2,p3");
        cases.put("{roles: {contains: 'admin'}}", "p1");
        cases.put("{roles: {containsAll: ['admin', 'user']}}", "p1");
        cases.put("{roles: {containsAny: ['user', 'other']}}", "p1,p2");
        // A condition on a list of objects selects an instance when one of its elements matches,
        // here p2 through its node named End.
        cases.put("{nodes: {name: {equal: 'End'}}}", "p2");
        cases.put("{error: {message: {like: 'bo*'}}}", "p2");
        cases.forEach((where, ids) -> {
            // Results are ordered by startDate ascending, so each expected id list is written in
            // p1, p2, p3 order.
            List<String> found = query("{ ProcessInstances(where: " + where + ", orderBy: {startDate: ASC}) { id } }")
                    .extract().path("data.ProcessInstances.id");
            // split turns "p1,p3" into the expected list in order; the where text is the failure
            // message, naming the case that broke.
            assertEquals(List.of(ids.split(",")), found, where);
        });
    }

    @Test
    void orderByAndPagination() {
        // For these fixtures, descending state gives p2 (ERROR), then p3 (COMPLETED), then p1
        // (ACTIVE), and the state field is returned as the enum name.
        query("{ ProcessInstances(orderBy: {state: DESC}) { id state } }")
                .body("data.ProcessInstances.id", equalTo(List.of("p2", "p3", "p1")))
                .body("data.ProcessInstances.state", equalTo(List.of("ERROR", "COMPLETED", "ACTIVE")));
        // Orders by a nested field. Only p2 has an error message, and with limit 1 the test
        // expects p2 to come first under DESC, ahead of the instances without one.
        query("{ ProcessInstances(orderBy: {error: {message: DESC}}, pagination: {limit: 1}) { id } }")
                .body("data.ProcessInstances.id", equalTo(List.of("p2")));
        // between 1 and 3 keeps all three jobs. DESC gives j3, j2, j1; offset 1 skips j3, and
        // limit 2 keeps j2 and j1.
        query("{ Jobs(where: {priority: {between: {from: 1, to: 3}}}, orderBy: {priority: DESC}, pagination: {limit: 2, offset: 1}) { id } }")
                .body("data.Jobs.id", equalTo(List.of("j2", "j1")));
    }

    @Test
    void dateTimeAndJsonCoercion() {
        // The stored instant comes back in UTC with a Z suffix, and variables comes back as a
        // nested JSON object, not as a string.
        query("{ ProcessInstances(where: {id: {equal: 'p1'}}) { startDate variables } }")
                .body("data.ProcessInstances[0].startDate", equalTo("2026-12-01T10:00:00Z"))
                .body("data.ProcessInstances[0].variables.traveller.firstName", equalTo("Ann"));
        String byDate = "query($d: DateTime) { ProcessInstances(where: {startDate: {equal: $d}}) { id } }";
        // 11:00 at +01:00 is the same instant as 10:00Z, so the equality compares instants rather
        // than the text.
        query(byDate, Map.of("d", "2026-12-01T11:00:00+01:00")).body("data.ProcessInstances.id", equalTo(List.of("p1")));
        // An unparsable date, whether passed as a variable or written inline, is answered with
        // status 200 and a GraphQL error that quotes the value.
        query(byDate, Map.of("d", "nope")).body("errors[0].message", containsString("Not an ISO-8601 date and time: nope"));
        query("{ ProcessInstances(where: {startDate: {lessThan: 'tomorrow'}}) { id } }")
                .body("errors[0].message", containsString("Not an ISO-8601 date and time: tomorrow"));
    }

    @Test
    void routes() {
        // GET with the query as a URL parameter. contains on potentialUsers matches only t1,
        // because t2 lists bob alone; inputs comes back as a JSON object.
        given().queryParam("query", "{ UserTaskInstances(where: {potentialUsers: {contains: \"ann\"}}) { id inputs } }")
                .get("/graphql").then().statusCode(200)
                .body("data.UserTaskInstances.id", equalTo(List.of("t1")))
                .body("data.UserTaskInstances[0].inputs.amount", equalTo(10));
        // The root path and graphiql without the slash both redirect to /graphiql/; redirects are
        // not followed, so the 302 itself can be checked.
        given().redirects().follow(false).get("/").then().statusCode(302).header("Location", "/graphiql/");
        given().redirects().follow(false).get("/graphiql").then().statusCode(302).header("Location", "/graphiql/");
        given().get("/graphiql/").then().statusCode(200).body(containsString("GraphiQL"));
    }

    @Test
    void subscriptionReceivesUpdate() throws Exception {
        CompletableFuture<JsonObject> payload = new CompletableFuture<>();
        HttpClient client = vertx.createHttpClient();
        // Opens a WebSocket on the port RestAssured uses and offers the graphql-ws subprotocol. A
        // failed connection completes the future exceptionally, so payload.get fails instead of
        // timing out.
        client.webSocket(new WebSocketConnectOptions().setHost("localhost").setPort(RestAssured.port).setURI("/graphql")
                .addSubProtocol("graphql-ws"), connected -> {
                    if (connected.failed()) {
                        payload.completeExceptionally(connected.cause());
                        return;
                    }
                    connected.result().textMessageHandler(text -> {
                        JsonObject message = new JsonObject(text);
                        // Only data messages complete the future; other message types, such as the
                        // connection acknowledgement, are ignored.
                        if ("data".equals(message.getString("type"))) {
                            payload.complete(message.getJsonObject("payload"));
                        }
                    });
                    // graphql-ws expects connection_init before start; the start message with id 1
                    // registers the subscription query.
                    connected.result().writeTextMessage("{\"type\":\"connection_init\",\"payload\":{}}");
                    connected.result().writeTextMessage("{\"id\":\"1\",\"type\":\"start\",\"payload\":"
                            + "{\"query\":\"subscription { ProcessInstanceUpdated { id state } }\"}}");
                });
        Storage<String, ProcessInstance> processes = storage.getProcessInstancesCache();
        ProcessInstance p1 = processes.get("p1");
        // State 2 is expected to come back as COMPLETED in the subscription payload.
        p1.setState(2);
        // Up to 50 puts, 200 ms apart, for about 10 s in all; the loop stops as soon as a data
        // message has completed the future.
        for (int i = 0; i < 50 && !payload.isDone(); i++) {
            processes.put("p1", p1); // the subscription starts asynchronously: update until it answers
            Thread.sleep(200);
        }
        // If no update has arrived, get waits one more second and then throws a TimeoutException,
        // which fails the test.
        JsonObject data = payload.get(1, TimeUnit.SECONDS).getJsonObject("data").getJsonObject("ProcessInstanceUpdated");
        assertEquals("p1", data.getString("id"));
        assertEquals("COMPLETED", data.getString("state"));
        client.close();
    }

    static ValidatableResponse query(String query) {
        return query(query, Map.of());
    }

    static ValidatableResponse query(String query, Map<String, Object> variables) {
        // Single quotes become double quotes, so GraphQL string literals can be written with ' in
        // Java text. Every answer must be status 200, including answers that carry GraphQL errors.
        return given().contentType(ContentType.JSON).body(Map.of("query", query.replace('\'', '"'), "variables", variables))
                .post("/graphql").then().statusCode(200);
    }

    static <T> void put(Storage<String, T> cache, Class<T> type, String... json) throws Exception {
        // Clears the storage first, so each fixture set replaces what was there rather than adding
        // to it.
        cache.clear();
        for (String value : json) {
            T object = MAPPER.readValue(value.replace('\'', '"'), type);
            // The key is the record's own id field, read by parsing the same text a second time as
            // a JSON tree.
            cache.put(MAPPER.readTree(value.replace('\'', '"')).get("id").asText(), object);
        }
    }
}
