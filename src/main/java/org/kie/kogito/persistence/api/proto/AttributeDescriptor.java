package org.kie.kogito.persistence.api.proto;

/**
 * One attribute of a domain type: its name, its type (a Java class name for primitives, else a domain type name),
 * and whether it holds a list.
 */
public class AttributeDescriptor {

    private final String name;
    private final String typeName;
    private final boolean primitive;
    private final boolean repeated;

    public AttributeDescriptor(String name, String typeName, boolean primitive, boolean repeated) {
        this.name = name;
        this.typeName = typeName;
        this.primitive = primitive;
        this.repeated = repeated;
    }

    public String getName() {
        return name;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isPrimitive() {
        return primitive;
    }

    public boolean isRepeated() {
        return repeated;
    }

    @Override
    public String toString() {
        return name + ":" + typeName + (repeated ? "[]" : "");
    }
}
