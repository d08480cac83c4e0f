/*
 * Converts values through one shared Jackson mapper, moving the model's id field to the document
 * key _id on write and back on read. Reading changes the document it is given.
 */
package org.kie.kogito.persistence.mongodb.storage;

import java.io.IOException;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.Map;

import org.bson.Document;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.module.SimpleModule;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

/**
 * Maps a Jackson-bindable model (a POJO or an ObjectNode) to a document and back: the key becomes _id, dates are
 * stored as BSON dates and read back as UTC date-times, JSON fields become nested documents.
 */
public class JsonEntityMapper<V> implements MongoEntityMapper<V> {

    /**
     * The ZonedDateTime serializer emits a java.util.Date as an embedded object, so convertValue
     * keeps a Date that the driver stores as a BSON date instead of an ISO string. Document fields
     * unknown to the model are ignored rather than failing the mapping.
     */
    static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .registerModule(new SimpleModule().addSerializer(ZonedDateTime.class, new JsonSerializer<ZonedDateTime>() {
                @Override
                public void serialize(ZonedDateTime value, JsonGenerator gen, SerializerProvider provider) throws IOException {
                    gen.writeEmbeddedObject(Date.from(value.toInstant()));
                }
            }))
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    private final Class<V> modelClass;

    public JsonEntityMapper(Class<V> modelClass) {
        this.modelClass = modelClass;
    }

    @Override
    public Class<V> getModelClass() {
        return modelClass;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Document mapToEntity(String key, V value) {
        // The key argument becomes _id, and any id property of the model is removed afterwards so
        // the identity is not stored twice.
        Document document = new Document(MONGO_ID, key);
        document.putAll(MAPPER.convertValue(value, Map.class));
        document.remove(ID);
        return document;
    }

    @Override
    public V mapToModel(Document entity) {
        // Removes _id from the caller's document in place and re-adds it as id, so Jackson binds
        // it like any other model property.
        Object id = entity.remove(MONGO_ID);
        entity.put(ID, id);
        return MAPPER.convertValue(entity, modelClass);
    }
}
