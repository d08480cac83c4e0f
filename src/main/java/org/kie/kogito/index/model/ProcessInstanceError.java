/*
 * Holds an error on a process instance: the node definition it occurred at and its message, which
 * also binds from an errorMessage field.
 */
package org.kie.kogito.index.model;

import com.fasterxml.jackson.annotation.JsonAlias;

public class ProcessInstanceError {

    private String nodeDefinitionId;
    private String message;

    public String getNodeDefinitionId() {
        return nodeDefinitionId;
    }

    public void setNodeDefinitionId(String nodeDefinitionId) {
        this.nodeDefinitionId = nodeDefinitionId;
    }

    public String getMessage() {
        return message;
    }

    @JsonAlias("errorMessage")
    public void setMessage(String message) {
        this.message = message;
    }
}
