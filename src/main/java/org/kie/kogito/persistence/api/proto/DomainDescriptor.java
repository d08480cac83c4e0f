/*
 * Describes one domain type by its name and the list of its attribute descriptors. toString prints
 * the name followed by the list.
 */
package org.kie.kogito.persistence.api.proto;

import java.util.List;

public class DomainDescriptor {

    private final String typeName;
    private final List<AttributeDescriptor> attributes;

    public DomainDescriptor(String typeName, List<AttributeDescriptor> attributes) {
        this.typeName = typeName;
        this.attributes = attributes;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<AttributeDescriptor> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return typeName + attributes;
    }
}
