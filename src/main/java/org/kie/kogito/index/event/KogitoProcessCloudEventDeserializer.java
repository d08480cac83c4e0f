/*
 * Kafka deserializer for process cloud events, using the shared event mapper.
 */
package org.kie.kogito.index.event;

public class KogitoProcessCloudEventDeserializer extends KogitoCloudEventDeserializer<KogitoProcessCloudEvent> {

    public KogitoProcessCloudEventDeserializer() {
        super(KogitoProcessCloudEvent.class);
    }
}
