/*
 * Holds one process instance as read from process events and stored in the process-instance
 * storage, with Jackson mapping JSON fields onto its setters. The messaging consumer sets
 * lastUpdate from the event time, and IndexingService merges each new instance into the stored one
 * with the same id through JSON trees.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.JsonNode;

public class ProcessInstance {

    private String id;
    private String processId;
    private String processName;
    /**
     * Boxed, so an event without a state leaves it null.
     */
    private Integer state;
    private String businessKey;
    private ZonedDateTime startDate;
    private ZonedDateTime endDate;
    /**
     * Null marks a root instance. The domain handlers then key the domain document by this
     * instance's own id and processId instead of the root's.
     */
    private String rootProcessInstanceId;
    private String rootProcessId;
    private String parentProcessInstanceId;
    private Set<String> roles;
    /**
     * Kept as raw JSON. When it is an object on a root instance, its fields are copied into the
     * domain document.
     */
    private JsonNode variables;
    /**
     * IndexingService merges this list by node id with the stored list instead of replacing it.
     */
    private List<NodeInstance> nodes;
    private ProcessInstanceError error;
    private List<Milestone> milestones;
    private Set<String> addons;
    /**
     * Filled by the messaging consumer from the cloud event's time.
     */
    private ZonedDateTime lastUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public String getProcessName() {
        return processName;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public String getBusinessKey() {
        return businessKey;
    }

    public void setBusinessKey(String businessKey) {
        this.businessKey = businessKey;
    }

    public ZonedDateTime getStartDate() {
        return startDate;
    }

    public void setStartDate(ZonedDateTime startDate) {
        this.startDate = startDate;
    }

    public ZonedDateTime getEndDate() {
        return endDate;
    }

    public void setEndDate(ZonedDateTime endDate) {
        this.endDate = endDate;
    }

    public String getRootProcessInstanceId() {
        return rootProcessInstanceId;
    }

    public void setRootProcessInstanceId(String rootProcessInstanceId) {
        this.rootProcessInstanceId = rootProcessInstanceId;
    }

    public String getRootProcessId() {
        return rootProcessId;
    }

    public void setRootProcessId(String rootProcessId) {
        this.rootProcessId = rootProcessId;
    }

    public String getParentProcessInstanceId() {
        return parentProcessInstanceId;
    }

    /**
     * Event JSON naming this field parentInstanceId also binds here.
     */
    @JsonAlias("parentInstanceId")
    public void setParentProcessInstanceId(String parentProcessInstanceId) {
        this.parentProcessInstanceId = parentProcessInstanceId;
    }

    public Set<String> getRoles() {
        return roles;
    }

    public void setRoles(Set<String> roles) {
        this.roles = roles;
    }

    public JsonNode getVariables() {
        return variables;
    }

    public void setVariables(JsonNode variables) {
        this.variables = variables;
    }

    public List<NodeInstance> getNodes() {
        return nodes;
    }

    /**
     * Event JSON naming the list nodeInstances also binds here; it is written back under nodes,
     * the key IndexingService merges by id.
     */
    @JsonAlias("nodeInstances")
    public void setNodes(List<NodeInstance> nodes) {
        this.nodes = nodes;
    }

    public ProcessInstanceError getError() {
        return error;
    }

    public void setError(ProcessInstanceError error) {
        this.error = error;
    }

    public List<Milestone> getMilestones() {
        return milestones;
    }

    public void setMilestones(List<Milestone> milestones) {
        this.milestones = milestones;
    }

    public Set<String> getAddons() {
        return addons;
    }

    public void setAddons(Set<String> addons) {
        this.addons = addons;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
