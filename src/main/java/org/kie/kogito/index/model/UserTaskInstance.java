/*
 * Mutable bean describing one user task, the value type of the storage from
 * getUserTaskInstancesCache. Jackson fills it through its setters, and five of them accept an
 * alternate input key through @JsonAlias: either "name" or "taskName" fills name, and likewise
 * taskDescription, taskPriority, completeDate and startDate. Aliases work only on reading, so
 * output always uses the property names. Besides its scalar fields it holds five string sets and
 * two raw JSON payloads.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;
import java.util.Set;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.databind.JsonNode;

public class UserTaskInstance {

    private String id;
    private String description;
    private String name;
    /**
     * A String, unlike Job's Integer priority; Jackson's default scalar coercion turns a numeric
     * JSON value such as 5 into "5".
     */
    private String priority;
    private String processInstanceId;
    private String processId;
    private String rootProcessInstanceId;
    private String rootProcessId;
    private String state;
    private String actualOwner;
    /**
     * Jackson reads a Set into a HashSet by default, so duplicates collapse and order is lost:
     * ["a","a","b"] becomes {a, b}.
     */
    private Set<String> adminGroups;
    private Set<String> adminUsers;
    /**
     * Both time fields need JavaTimeModule on the mapper; ObjectMapperProducer registers it and
     * turns off numeric timestamps, so they are written as ISO text.
     */
    private ZonedDateTime completed;
    private ZonedDateTime started;
    private Set<String> excludedUsers;
    private Set<String> potentialGroups;
    private Set<String> potentialUsers;
    /**
     * Inputs and outputs stay Jackson trees of any shape; the JSON scalar's serialize converts
     * such a node into maps, lists and plain values.
     */
    private JsonNode inputs;
    private JsonNode outputs;
    private String referenceName;
    private ZonedDateTime lastUpdate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    /**
     * If an input has both "description" and "taskDescription", this setter runs for each and the
     * one read later wins.
     */
    @JsonAlias("taskDescription")
    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    @JsonAlias("taskName")
    public void setName(String name) {
        this.name = name;
    }

    public String getPriority() {
        return priority;
    }

    @JsonAlias("taskPriority")
    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getProcessInstanceId() {
        return processInstanceId;
    }

    public void setProcessInstanceId(String processInstanceId) {
        this.processInstanceId = processInstanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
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

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActualOwner() {
        return actualOwner;
    }

    public void setActualOwner(String actualOwner) {
        this.actualOwner = actualOwner;
    }

    public Set<String> getAdminGroups() {
        return adminGroups;
    }

    public void setAdminGroups(Set<String> adminGroups) {
        this.adminGroups = adminGroups;
    }

    public Set<String> getAdminUsers() {
        return adminUsers;
    }

    public void setAdminUsers(Set<String> adminUsers) {
        this.adminUsers = adminUsers;
    }

    public ZonedDateTime getCompleted() {
        return completed;
    }

    @JsonAlias("completeDate")
    public void setCompleted(ZonedDateTime completed) {
        this.completed = completed;
    }

    public ZonedDateTime getStarted() {
        return started;
    }

    @JsonAlias("startDate")
    public void setStarted(ZonedDateTime started) {
        this.started = started;
    }

    public Set<String> getExcludedUsers() {
        return excludedUsers;
    }

    public void setExcludedUsers(Set<String> excludedUsers) {
        this.excludedUsers = excludedUsers;
    }

    public Set<String> getPotentialGroups() {
        return potentialGroups;
    }

    public void setPotentialGroups(Set<String> potentialGroups) {
        this.potentialGroups = potentialGroups;
    }

    public Set<String> getPotentialUsers() {
        return potentialUsers;
    }

    public void setPotentialUsers(Set<String> potentialUsers) {
        this.potentialUsers = potentialUsers;
    }

    public JsonNode getInputs() {
        return inputs;
    }

    public void setInputs(JsonNode inputs) {
        this.inputs = inputs;
    }

    public JsonNode getOutputs() {
        return outputs;
    }

    public void setOutputs(JsonNode outputs) {
        this.outputs = outputs;
    }

    public String getReferenceName() {
        return referenceName;
    }

    public void setReferenceName(String referenceName) {
        this.referenceName = referenceName;
    }

    public ZonedDateTime getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(ZonedDateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
