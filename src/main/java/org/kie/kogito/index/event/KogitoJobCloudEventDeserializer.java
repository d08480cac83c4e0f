/*
 * Kafka deserializer for job cloud events, using the shared event mapper.
 */
package org.kie.kogito.index.event;

public class KogitoJobCloudEventDeserializer extends KogitoCloudEventDeserializer<KogitoJobCloudEvent> {

    public KogitoJobCloudEventDeserializer() {
        super(KogitoJobCloudEvent.class);
    }
}
