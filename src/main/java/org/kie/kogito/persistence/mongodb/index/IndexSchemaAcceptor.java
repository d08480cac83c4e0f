/*
 * Lets a schema through to indexing only when kogito.persistence.type is exactly mongodb and the
 * schema type is the proto schema type; both comparisons are case-sensitive.
 */
package org.kie.kogito.persistence.mongodb.index;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;

@ApplicationScoped
public class IndexSchemaAcceptor {

    static final String MONGODB_STORAGE = "mongodb";

    @Inject
    @ConfigProperty(name = "kogito.persistence.type")
    String storageType;

    public boolean accept(String schemaType) {
        return MONGODB_STORAGE.equals(storageType) && SchemaRegisteredEvent.PROTO_SCHEMA_TYPE.equals(schemaType);
    }
}
