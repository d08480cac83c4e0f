package org.kie.kogito.index.event;

import org.kie.kogito.index.json.ObjectMapperProducer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

import io.quarkus.kafka.client.serialization.ObjectMapperDeserializer;

/**
 * Reads a Kafka record's JSON value into a cloud event; a value that cannot be read is logged and gives null,
 * so the record is acknowledged without stopping the channel.
 */
public abstract class KogitoCloudEventDeserializer<T> extends ObjectMapperDeserializer<T> {

    /**
     * The service's mapper; it leaves out null fields when it writes (IndexingService relies on it to merge).
     */
    public static final ObjectMapper MAPPER = new ObjectMapperProducer().objectMapper()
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
