/*
 * Fixes the event payload to a UserTaskInstance so deserializers can bind it.
 */
package org.kie.kogito.index.event;

import org.kie.kogito.index.model.UserTaskInstance;

public class KogitoUserTaskCloudEvent extends KogitoCloudEvent<UserTaskInstance> {
}
