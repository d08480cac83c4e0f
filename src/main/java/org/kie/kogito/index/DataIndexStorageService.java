/*
 * Gives access to the index's storages: process instances, user task instances and jobs keyed by
 * id, one JSON domain storage per process id, and a storage that maps strings to strings.
 */
package org.kie.kogito.index;

import org.kie.kogito.index.model.Job;
import org.kie.kogito.index.model.ProcessInstance;
import org.kie.kogito.index.model.UserTaskInstance;
import org.kie.kogito.persistence.api.Storage;

import com.fasterxml.jackson.databind.node.ObjectNode;

public interface DataIndexStorageService {

    String PROCESS_INSTANCES_STORAGE = "processes";
    String USER_TASK_INSTANCES_STORAGE = "usertaskinstances";
    String JOBS_STORAGE = "jobs";
    String PROCESS_ID_MODEL_STORAGE = "processidmodel";
    String DOMAIN_STORAGE_SUFFIX = "_domain";

    Storage<String, ProcessInstance> getProcessInstancesCache();

    Storage<String, UserTaskInstance> getUserTaskInstancesCache();

    Storage<String, Job> getJobsCache();

    /**
     * One storage of JSON documents for each process id; GraphQLProtoSchemaMapper asks for it for
     * each registered domain model.
     */
    Storage<String, ObjectNode> getDomainModelCache(String processId);

    Storage<String, String> getProcessIdModelCache();
}
