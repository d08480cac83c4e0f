/*
 * Kafka deserializer for user task cloud events, using the shared event mapper.
 */
package org.kie.kogito.index.event;

public class KogitoUserTaskCloudEventDeserializer extends KogitoCloudEventDeserializer<KogitoUserTaskCloudEvent> {

    public KogitoUserTaskCloudEventDeserializer() {
        super(KogitoUserTaskCloudEvent.class);
    }
}
