/*
 * Fixes the event payload to a ProcessInstance so deserializers can bind it.
 */
package org.kie.kogito.index.event;

import org.kie.kogito.index.model.ProcessInstance;

public class KogitoProcessCloudEvent extends KogitoCloudEvent<ProcessInstance> {
}
