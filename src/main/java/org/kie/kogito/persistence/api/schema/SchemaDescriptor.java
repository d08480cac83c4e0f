package org.kie.kogito.persistence.api.schema;

/**
 * A registered schema: its name, its content, the processId it belongs to and its root type.
 */
public class SchemaDescriptor {

    private final String name;
    private final String content;
    private final String processId;
    private final String rootType;

    public SchemaDescriptor(String name, String content, String processId, String rootType) {
        this.name = name;
        this.content = content;
        this.processId = processId;
        this.rootType = rootType;
    }

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getProcessId() {
        return processId;
    }

    public String getRootType() {
        return rootType;
    }
}
