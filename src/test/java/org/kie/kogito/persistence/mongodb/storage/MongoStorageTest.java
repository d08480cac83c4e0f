/*
 * Checks the MongoDB-backed storage through injected services. Before each test, the
 * process-instance storage is emptied and refilled with three fixtures. Each filter test runs a
 * query and compares the sorted ids that come back, so result order is ignored there, while the
 * sort tests compare order exactly. Other tests cover put, get and remove with listener events on
 * the jobs storage, and the root type of a storage fetched by name.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.NodeInstance;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.ProcessInstanceError;
import org.kie.kogito.index.test.MongoServerTestResource;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;
import org.kie.kogito.persistence.api.query.AttributeFilter;
import org.kie.kogito.persistence.api.query.AttributeSort;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.kie.kogito.persistence.api.query.QueryFilterFactory.*;
import static org.kie.kogito.persistence.api.query.SortDirection.ASC;
import static org.kie.kogito.persistence.api.query.SortDirection.DESC;

@QuarkusTest
@QuarkusTestResource(MongoServerTestResource.class)
class MongoStorageTest {

    /**
     * Base time for the fixtures: p1 starts at DAY1, p2 one day later and p3 two days later.
     */
    static final ZonedDateTime DAY1 = ZonedDateTime.parse("2026-01-01T10:00:00Z");

    @Inject
    DataIndexStorageService storageService;

    @Inject
    StorageService storages;

    Storage<String, ProcessInstance> processes;

    @BeforeEach
    void setUp() throws Exception {
        processes = storageService.getProcessInstancesCache();
        // The same server serves every test method, so earlier writes must be cleared or the
        // expected id lists would grow.
        processes.clear();
        // Fixtures: p1 has state 1, no end date, roles admin and user, node Start and no error. p2
        // has state 2, an end date, role user, node End and error "boom". p3 has state 3, which
        // gives it a null businessKey, and no roles.
        processes.put("p1", process("p1", "travels", "Travels", 1, DAY1, null, Set.of("admin", "user"), "Start", null));
        processes.put("p2", process("p2", "deals", "Deal (big)", 2, DAY1.plusDays(1), DAY1.plusDays(2), Set.of("user"), "End", "boom"));
        processes.put("p3", process("p3", "travels", "Travels 2", 3, DAY1.plusDays(2), null, Set.of(), "Start", null));
    }

    @Test
    void stringOperators() {
        assertIds(List.of("p1"), equalTo("id", "p1"));
        assertIds(List.of("p1", "p3"), equalTo("processId", "travels"));
        assertIds(List.of("p2"), in("processId", List.of("deals", "other")));
        assertIds(List.of("p1", "p3"), like("processName", "Trav*"));
        // Parentheses match literally here, and so does the dot in the next line: "Deal.*" finds
        // nothing because "Deal (big)" has a space, not a dot, after Deal.
        assertIds(List.of("p2"), like("processName", "*(big)"));
        assertIds(List.of(), like("processName", "Deal.*"));
    }

    @Test
    void comparisonOperatorsOnNumbersAndDates() {
        // The states are 1, 2 and 3, so greaterThan 1 and greaterThanEqual 2 must give the same
        // pair.
        assertIds(List.of("p2", "p3"), greaterThan("state", 1));
        assertIds(List.of("p2", "p3"), greaterThanEqual("state", 2));
        assertIds(List.of("p1"), lessThan("state", 2));
        assertIds(List.of("p1", "p2"), lessThanEqual("state", 2));
        // Date bounds are passed as ZonedDateTime, OffsetDateTime and Instant, and each must
        // compare by instant against the stored start dates.
        assertIds(List.of("p2", "p3"), greaterThan("startDate", DAY1));
        assertIds(List.of("p1", "p2"), lessThanEqual("startDate", DAY1.plusDays(1).toOffsetDateTime()));
        assertIds(List.of("p1"), equalTo("startDate", DAY1.toInstant()));
        // Both bounds are inclusive: between 2 and 3 keeps p2 and p3. Below, DAY1 up to one day
        // later keeps p1 and p2, which sit exactly on the bounds.
        assertIds(List.of("p2", "p3"), between("state", 2, 3));
        assertIds(List.of("p1", "p2"), between("startDate", DAY1, OffsetDateTime.parse("2026-01-02T10:00:00+00:00")));
    }

    @Test
    void nullOperators() {
        // p1 and p3 were stored with a null endDate.
        assertIds(List.of("p1", "p3"), isNull("endDate"));
        assertIds(List.of("p2"), notNull("endDate"));
        // Only p3 has no businessKey, because process() nulls it for state 3.
        assertIds(List.of("p3"), isNull("businessKey"));
    }

    @Test
    void arrayContainsOperators() {
        // Roles are p1 {admin, user}, p2 {user} and p3 {}, so containsAll matches only p1, and
        // containsAny also takes p2. p3's empty set matches neither.
        assertIds(List.of("p1"), contains("roles", "admin"));
        assertIds(List.of("p1"), containsAll("roles", List.of("admin", "user")));
        assertIds(List.of("p1", "p2"), containsAny("roles", List.of("admin", "user")));
    }

    @Test
    void logicalOperatorsAndNestedPaths() {
        // Travels gives p1 (state 1) and p3 (state 3), and state > 1 leaves p3.
        assertIds(List.of("p3"), and(List.of(equalTo("processId", "travels"), greaterThan("state", 1))));
        assertIds(List.of("p1", "p2"), or(List.of(equalTo("id", "p1"), equalTo("id", "p2"))));
        assertIds(List.of("p2"), not(equalTo("processId", "travels")));
        // Dotted paths reach into list elements (nodes), nested objects (error) and the JSON
        // variables tree.
        assertIds(List.of("p2"), equalTo("nodes.name", "End"));
        assertIds(List.of("p2"), like("error.message", "bo*"));
        assertIds(List.of("p1"), equalTo("variables.traveller.firstName", "Ann p1"));
        // Filters passed as separate arguments are combined as AND: travels with state < 3 leaves
        // only p1.
        assertIds(List.of("p1"), equalTo("processId", "travels"), lessThan("state", 3));
    }

    @Test
    void sortLimitAndOffset() {
        assertEquals(List.of("p3", "p2", "p1"), ids(processes.query().sort(List.of(orderBy("state", DESC))).execute()));
        // processId ASC puts deals (p2) first. The two travels rows are then ordered by startDate
        // DESC, so p3 (DAY1 + 2 days) comes before p1.
        assertEquals(List.of("p2", "p3", "p1"), ids(processes.query()
                .sort(List.of(orderBy("processId", ASC), orderBy("startDate", DESC))).execute()));
        // Ordering by id gives p1, p2, p3. Offset 1 skips p1 and limit 2 keeps the next two.
        assertEquals(List.of("p2", "p3"), ids(processes.query().sort(List.of(orderBy("id", ASC))).offset(1).limit(2).execute()));
        assertEquals(List.of("p1"), ids(processes.query().sort(List.of(orderBy("id", ASC))).limit(1).execute()));
    }

    /**
     * Listeners go on one handle while the writes go through fresh getJobsCache() calls, so the
     * events and data must be shared across handles to the same storage.
     */
    @Test
    void crudAndListenersOnASharedStorage() {
        List<String> events = new ArrayList<>();
        Storage<String, Job> jobs = storageService.getJobsCache();
        jobs.clear();
        jobs.addObjectCreatedListener(job -> events.add("created " + job.getId()));
        jobs.addObjectUpdatedListener(job -> events.add("updated " + job.getId() + " " + job.getStatus()));
        jobs.addObjectRemovedListener(id -> events.add("removed " + id));

        Job job = new Job();
        job.setId("j1");
        job.setStatus("SCHEDULED");
        job.setPriority(5);
        job.setExpirationTime(ZonedDateTime.parse("2026-01-01T12:30:00.250+02:00"));
        // The first put on an absent key fires the created event. The second put on the same key
        // fires updated, carrying the status at the time of that put.
        storageService.getJobsCache().put("j1", job);
        job.setStatus("EXECUTED");
        storageService.getJobsCache().put("j1", job);

        assertTrue(jobs.containsKey("j1"));
        Job stored = jobs.get("j1");
        assertEquals("j1", stored.getId());
        assertEquals("EXECUTED", stored.getStatus());
        assertEquals(5, stored.getPriority());
        // 12:30:00.250 at +02:00 is 10:30:00.250 UTC. The comparison is by instant, so the
        // milliseconds must survive and the offset may not.
        assertEquals(Instant.parse("2026-01-01T10:30:00.250Z"), stored.getExpirationTime().toInstant());
        assertEquals(Job.class.getName(), jobs.getRootType());

        assertEquals("j1", jobs.remove("j1").getId());
        assertFalse(jobs.containsKey("j1"));
        assertNull(jobs.get("j1"));
        // Removing a missing key returns null and fires no event: the expected list holds a single
        // removed entry.
        assertNull(jobs.remove("j1"));
        assertEquals(List.of("created j1", "updated j1 EXECUTED", "removed j1"), events);
    }

    @Test
    void theTwoArgumentFormKeepsTheRootTypeOfASharedStorage() {
        // The storage is first created with an explicit root type. The two-argument lookup must
        // then report that same root type.
        Storage<String, ObjectNode> domain = storages.getCache("shared_domain", ObjectNode.class, "Travels");
        assertEquals("Travels", storages.getCache("shared_domain", ObjectNode.class).getRootType());
        assertEquals("Travels", domain.getRootType());
    }

    /**
     * Passes all filters together and sorts the returned ids. The filter list's toString becomes
     * the failure message, so a failing case shows which filters were used.
     */
    void assertIds(List<String> expected, AttributeFilter<?>... filters) {
        List<String> actual = ids(processes.query().filter(List.of(filters)).execute());
        assertEquals(expected, actual.stream().sorted().collect(Collectors.toList()), List.of(filters).toString());
    }

    static List<String> ids(List<ProcessInstance> instances) {
        return instances.stream().map(ProcessInstance::getId).collect(Collectors.toList());
    }

    /**
     * Every fixture gets variables of the form traveller.firstName = "Ann <id>" and one node
     * entered at the start time. The error is set only when errorMessage is non-null. Parsing the
     * JSON with readTree is why it throws Exception.
     */
    static ProcessInstance process(String id, String processId, String name, int state, ZonedDateTime start, ZonedDateTime end,
            Set<String> roles, String nodeName, String errorMessage) throws Exception {
        ProcessInstance pi = new ProcessInstance();
        pi.setId(id);
        pi.setProcessId(processId);
        pi.setProcessName(name);
        pi.setState(state);
        pi.setBusinessKey(state == 3 ? null : "b" + id);
        pi.setStartDate(start);
        pi.setEndDate(end);
        pi.setRoles(roles);
        pi.setVariables(new ObjectMapper().readTree("{\"traveller\":{\"firstName\":\"Ann " + id + "\"}}"));
        NodeInstance node = new NodeInstance();
        node.setId(id + "-n1");
        node.setName(nodeName);
        node.setEnter(start);
        pi.setNodes(List.of(node));
        if (errorMessage != null) {
            ProcessInstanceError error = new ProcessInstanceError();
            error.setMessage(errorMessage);
            pi.setError(error);
        }
        return pi;
    }
}
