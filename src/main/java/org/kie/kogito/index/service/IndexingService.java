/*
 * Writes indexed models to DataIndexStorageService, each as read, merge, put: load the stored
 * value by id, merge the new one in, and store the result. Process instances, user tasks and jobs
 * share a generic merge through Jackson trees. Domain documents go through indexModel into the
 * storage of their processId.
 */
package org.kie.kogito.index.service;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.DataIndexStorageService;
import org.kie.kogito.index.event.KogitoCloudEventDeserializer;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

/**
 * Keeps one document per id: the fields an event carries replace the stored ones, node instances merge by id.
 */
@ApplicationScoped
public class IndexingService {

    private static final ObjectMapper MAPPER = KogitoCloudEventDeserializer.MAPPER;
    private static final String NODES = "nodes";
    private static final String ID = "id";
    private static final String PROCESS_ID = "processId";
    private static final String METADATA = "metadata";

    @Inject
    DataIndexStorageService storage;

    public void indexProcessInstance(ProcessInstance pi) {
        index(storage.getProcessInstancesCache(), pi.getId(), pi, ProcessInstance.class);
    }

    public void indexUserTaskInstance(UserTaskInstance ut) {
        index(storage.getUserTaskInstancesCache(), ut.getId(), ut, UserTaskInstance.class);
    }

    public void indexJob(Job job) {
        index(storage.getJobsCache(), job.getId(), job, Job.class);
    }

    /**
     * Merges a domain document into the domain storage of its processId: its variables replace the stored ones,
     * its metadata.processInstances and metadata.userTasks entries merge by id.
     */
    public void indexModel(ObjectNode json) {
        // processId picks the storage and is taken out so it is not stored in the document. A
        // document without processId or id fails with a NullPointerException, which the event-bus
        // consumer turns into a failed reply.
        String processId = json.remove(PROCESS_ID).asText();
        String id = json.get(ID).asText();
        Storage<String, ObjectNode> cache = storage.getDomainModelCache(processId);
        ObjectNode stored = cache.get(id);
        // A first document for this id is stored as it came, metadata included.
        if (stored != null) {
            // Metadata is taken out so that setAll does not replace the stored metadata as a
            // whole.
            ObjectNode metadata = (ObjectNode) json.remove(METADATA);
            stored.setAll(json);
            if (metadata != null) {
                // with returns the stored metadata object, creating it if missing.
                ObjectNode storedMetadata = stored.with(METADATA);
                // Array fields merge by id and others are replaced. For example, stored
                // processInstances [{id: a, state: 1}] and incoming [{id: a, state: 2}, {id: b}]
                // give [{id: a, state: 2}, {id: b}], while lastUpdate is simply overwritten.
                metadata.fields().forEachRemaining(field -> storedMetadata.set(field.getKey(), field.getValue().isArray()
                        ? mergeNodes(storedMetadata.get(field.getKey()), field.getValue()) : field.getValue()));
            }
        }
        cache.put(id, stored == null ? json : stored);
    }

    private <T> void index(Storage<String, T> cache, String id, T value, Class<T> type) {
        T stored = cache.get(id);
        // Without a stored value, the new one is stored as is.
        cache.put(id, stored == null ? value : merge(stored, value, type));
    }

    private static <T> T merge(T stored, T value, Class<T> type) {
        // the mapper leaves out null fields, so only the fields the new object carries replace the stored ones
        ObjectNode target = MAPPER.valueToTree(stored);
        ObjectNode source = MAPPER.valueToTree(value);
        // nodes are taken out before setAll so that the incoming list does not replace the stored
        // one; they are merged separately below.
        JsonNode nodes = source.remove(NODES);
        target.setAll(source);
        if (nodes != null) {
            target.set(NODES, mergeNodes(target.get(NODES), nodes));
        }
        // The merged tree is mapped back to the model class, so JSON fields it cannot bind make
        // this fail.
        return MAPPER.convertValue(target, type);
    }

    /**
     * A LinkedHashMap keyed by node id keeps the stored order. An incoming node with a known id
     * replaces that node in place, new ids are appended, and within one list the last duplicate
     * wins. For example, stored [n1, n2] and incoming [n2', n3] give [n1, n2', n3].
     */
    private static ArrayNode mergeNodes(JsonNode stored, JsonNode incoming) {
        Map<String, JsonNode> byId = new LinkedHashMap<>();
        if (stored != null) {
            stored.forEach(n -> byId.put(n.path("id").asText(), n));
        }
        incoming.forEach(n -> byId.put(n.path("id").asText(), n));
        return MAPPER.createArrayNode().addAll(byId.values());
    }
}
