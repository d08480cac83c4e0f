/*
 * Mutable bean for one node instance, read and written by Jackson through its accessors. Five
 * setters take an alternate input key through @JsonAlias: "nodeName" fills name, "nodeType" type,
 * "triggerTime" enter, "leaveTime" exit and "nodeDefinitionId" definitionId, while the plain
 * property names work too. Aliases apply only on reading, so output always uses the property
 * names.
 */
package org.kie.kogito.index.model;

import java.time.ZonedDateTime;

import com.fasterxml.jackson.annotation.JsonAlias;

public class NodeInstance {

    private String id;
    private String name;
    private String nodeId;
    private String type;
    private ZonedDateTime enter;
    private ZonedDateTime exit;
    private String definitionId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    @JsonAlias("nodeName")
    public void setName(String name) {
        this.name = name;
    }

    public String getNodeId() {
        return nodeId;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public String getType() {
        return type;
    }

    @JsonAlias("nodeType")
    public void setType(String type) {
        this.type = type;
    }

    public ZonedDateTime getEnter() {
        return enter;
    }

    /**
     * enter and exit need JavaTimeModule on the mapper, as the ObjectMapperProducer one has.
     */
    @JsonAlias("triggerTime")
    public void setEnter(ZonedDateTime enter) {
        this.enter = enter;
    }

    public ZonedDateTime getExit() {
        return exit;
    }

    @JsonAlias("leaveTime")
    public void setExit(ZonedDateTime exit) {
        this.exit = exit;
    }

    public String getDefinitionId() {
        return definitionId;
    }

    @JsonAlias("nodeDefinitionId")
    public void setDefinitionId(String definitionId) {
        this.definitionId = definitionId;
    }
}
