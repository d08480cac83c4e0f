/*
 * Pairs a registered schema's descriptor with the name of its schema type. PROTO_SCHEMA_TYPE is
 * the name used for proto schemas.
 */
package org.kie.kogito.persistence.api.schema;

public class SchemaRegisteredEvent {

    public static final String PROTO_SCHEMA_TYPE = "proto";

    private final SchemaDescriptor schemaDescriptor;
    private final String schemaType;

    public SchemaRegisteredEvent(SchemaDescriptor schemaDescriptor, String schemaType) {
        this.schemaDescriptor = schemaDescriptor;
        this.schemaType = schemaType;
    }

    public SchemaDescriptor getSchemaDescriptor() {
        return schemaDescriptor;
    }

    public String getSchemaType() {
        return schemaType;
    }
}
