/*
 * Checks the health and metrics endpoints. Readiness must report the MongoDB check as UP and list
 * the messaging readiness check, and liveness must list the messaging liveness check. The
 * Prometheus-format message counter of the process channel must rise by exactly one after one
 * event is sent.
 */
package org.kie.kogito.index.messaging;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.enterprise.inject.Any;
import javax.inject.Inject;

import org.junit.jupiter.api.Test;
import org.kie.kogito.index.test.MongoServerTestResource;

import io.quarkus.test.common.QuarkusTestResource;
import io.quarkus.test.junit.QuarkusTest;
import io.smallrye.reactive.messaging.connectors.InMemoryConnector;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.hasItem;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.PROCESS_CHANNEL;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.await;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.event;
import static org.kie.kogito.index.messaging.ReactiveMessagingEventConsumerTest.processEvent;

@QuarkusTest
@QuarkusTestResource(MongoServerTestResource.class)
class HealthAndMetricsTest {

    /**
     * Captures the value at the end of the process channel's counter line, for example 3.0 from
     * base_mp_messaging_message_count_total{channel="kogito-processinstances-events"} 3.0.
     */
    private static final Pattern PROCESS_MESSAGE_COUNT =
            Pattern.compile("base_mp_messaging_message_count_total\\{channel=\"" + PROCESS_CHANNEL + "\"} (\\S+)");

    @Inject
    @Any
    InMemoryConnector connector;

    @Test
    void healthListsTheStorageAndMessagingChecks() {
        // not followed: Quarkus redirects to /q/health if the service's paths leave the root.
        // The test profile has no Kafka channel, so its Kafka connector reports DOWN: only the messaging checks' presence is asserted.
        given().redirects().follow(false).get("/health/ready").then()
                .body("checks.find { it.name == 'MongoDB connection health check' }.status", is("UP"))
                .body("checks.name", hasItem("SmallRye Reactive Messaging - readiness check"));
        given().redirects().follow(false).get("/health/live").then()
                .body("checks.name", hasItem("SmallRye Reactive Messaging - liveness check"));
    }

    @Test
    void metricsCountTheMessagesOfEachChannel() {
        double before = processMessageCount();
        connector.source(PROCESS_CHANNEL).send(event(processEvent("m1", "2026-12-01T10:00:00Z", "1")));
        // Polls until a reading exceeds the earlier one, then requires it to be exactly one more;
        // a jump of two or more fails the assertion.
        assertEquals(before + 1, await(() -> {
            double now = processMessageCount();
            return now > before ? now : null;
        }));
    }

    private static double processMessageCount() {
        String metrics = given().redirects().follow(false).accept("text/plain").get("/metrics").then().statusCode(200).extract().asString();
        Matcher count = PROCESS_MESSAGE_COUNT.matcher(metrics);
        // A missing counter line reads as -1, so any real count is larger than it.
        return count.find() ? Double.parseDouble(count.group(1)) : -1;
    }
}
