package org.kie.kogito.index.event;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

/**
 * Reads a Kafka record's JSON value into a cloud event; a value that cannot be read is logged and gives null,
 * so the record is acknowledged without stopping the channel.
 */
public abstract class KogitoCloudEventDeserializer<T> extends ObjectMapperDeserializer<T> {

    public static final ObjectMapper MAPPER = new ObjectMapper()
            .registerModule(new JavaTimeModule())
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS)
            .setSerializationInclusion(JsonInclude.Include.NON_NULL);

    private static final Logger LOGGER = LoggerFactory.getLogger(KogitoCloudEventDeserializer.class);

    protected KogitoCloudEventDeserializer(Class<T> type) {
        super(type, MAPPER);
    }

    @Override
    public T deserialize(String topic, byte[] data) {
        try {
            return super.deserialize(topic, data);
        } catch (RuntimeException e) {
            LOGGER.error("Cannot read the event on topic {}: {}", topic, e.getMessage());
            return null;
        }
    }
}
