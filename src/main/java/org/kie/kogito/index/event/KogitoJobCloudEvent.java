/*
 * Fixes the event payload to a Job so deserializers can bind it.
 */
package org.kie.kogito.index.event;

import org.kie.kogito.index.model.Job;

public class KogitoJobCloudEvent extends KogitoCloudEvent<Job> {
}
