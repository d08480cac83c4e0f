/*
 * Hands out the index's storages, each by a call to the injected StorageService with a fixed
 * storage name and value class. Domain model storages are per process: their name is the process
 * id plus DOMAIN_STORAGE_SUFFIX, and their root type is looked up in the process-id-to-model
 * storage, which ProcessIndexObserver fills.
 */
package org.kie.kogito.index;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;
import org.kie.kogito.persistence.api.StorageService;

import com.fasterxml.jackson.databind.node.ObjectNode;

@ApplicationScoped
public class DataIndexStorageServiceImpl implements DataIndexStorageService {

    @Inject
    StorageService storageService;

    @Override
    public Storage<String, ProcessInstance> getProcessInstancesCache() {
        return storageService.getCache(PROCESS_INSTANCES_STORAGE, ProcessInstance.class);
    }

    @Override
    public Storage<String, UserTaskInstance> getUserTaskInstancesCache() {
        return storageService.getCache(USER_TASK_INSTANCES_STORAGE, UserTaskInstance.class);
    }

    @Override
    public Storage<String, Job> getJobsCache() {
        return storageService.getCache(JOBS_STORAGE, Job.class);
    }

    @Override
    public Storage<String, ObjectNode> getDomainModelCache(String processId) {
        // The root type recorded for this process id is passed to the storage service along with
        // the storage name.
        String rootType = getProcessIdModelCache().get(processId);
        return storageService.getCache(processId + DOMAIN_STORAGE_SUFFIX, ObjectNode.class, rootType);
    }

    @Override
    public Storage<String, String> getProcessIdModelCache() {
        return storageService.getCache(PROCESS_ID_MODEL_STORAGE, String.class);
    }
}
