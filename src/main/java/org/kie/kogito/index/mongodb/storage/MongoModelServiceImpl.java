/*
 * Picks the mapper between a storage's values and MongoDB documents by the storage's name. Process
 * instances, user tasks and jobs are stored as the JSON of their model class, and the
 * processId-to-model storage uses ProcessIdModelMapper. Any name ending with the domain suffix
 * stores raw ObjectNode documents, and any other name is rejected. Each call builds a new mapper.
 */
package org.kie.kogito.index.mongodb.storage;

import javax.enterprise.context.ApplicationScoped;

import org.bson.Document;
import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.mongodb.storage.JsonEntityMapper;
import org.kie.kogito.persistence.mongodb.storage.MongoEntityMapper;
import org.kie.kogito.persistence.mongodb.storage.MongoModelService;

import com.fasterxml.jackson.databind.node.ObjectNode;

import static org.kie.kogito.index.DataIndexStorageService.DOMAIN_STORAGE_SUFFIX;
import static org.kie.kogito.index.DataIndexStorageService.JOBS_STORAGE;
import static org.kie.kogito.index.DataIndexStorageService.PROCESS_ID_MODEL_STORAGE;
import static org.kie.kogito.index.DataIndexStorageService.PROCESS_INSTANCES_STORAGE;
import static org.kie.kogito.index.DataIndexStorageService.USER_TASK_INSTANCES_STORAGE;

@ApplicationScoped
public class MongoModelServiceImpl implements MongoModelService {

    @Override
    @SuppressWarnings("unchecked")
    public <V> MongoEntityMapper<V> getEntityMapper(String name) {
        // A switch on a null String throws NullPointerException before any case is tried.
        switch (name) {
            case PROCESS_INSTANCES_STORAGE:
                return (MongoEntityMapper<V>) new JsonEntityMapper<>(ProcessInstance.class);
            case USER_TASK_INSTANCES_STORAGE:
                return (MongoEntityMapper<V>) new JsonEntityMapper<>(UserTaskInstance.class);
            case JOBS_STORAGE:
                return (MongoEntityMapper<V>) new JsonEntityMapper<>(Job.class);
            case PROCESS_ID_MODEL_STORAGE:
                return (MongoEntityMapper<V>) new ProcessIdModelMapper();
            default:
                // Domain storages have one name per processId, so they are matched by suffix
                // rather than by a case.
                if (name.endsWith(DOMAIN_STORAGE_SUFFIX)) {
                    return (MongoEntityMapper<V>) new JsonEntityMapper<>(ObjectNode.class);
                }
                // Failing here stops a storage from being opened with no mapping.
                throw new IllegalArgumentException("No model for storage " + name);
        }
    }

    /**
     * Stores a processId (the key) with the name of its domain type: {_id: processId, model: type}.
     */
    static class ProcessIdModelMapper implements MongoEntityMapper<String> {

        /**
         * Name of the document field that holds the model type.
         */
        static final String MODEL = "model";

        @Override
        public Class<String> getModelClass() {
            return String.class;
        }

        @Override
        public Document mapToEntity(String key, String value) {
            // The processId becomes the MongoDB _id, so one document exists per processId.
            return new Document(MONGO_ID, key).append(MODEL, value);
        }

        @Override
        public String mapToModel(Document entity) {
            // Document.getString gives null when the field is absent.
            return entity.getString(MODEL);
        }
    }
}
