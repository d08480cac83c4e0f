/*
 * Runs the service with OIDC enabled against an OIDC provider launched as a separate Java process,
 * and checks that /graphql demands a valid bearer token while /graphiql/ sends a browser to the
 * provider's sign-in page. The Secured profile turns the tenant on and registers OidcProvider. Its
 * start() picks a free port, writes a users file, launches the process, waits for the discovery
 * document, and publishes the provider URL as quarkus.oidc.auth-server-url, which provider() reads
 * back inside the tests.
 */
package org.kie.kogito.index.auth;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;

import io.quarkus.test.common.QuarkusTestResourceLifecycleManager;
import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;
import io.restassured.http.ContentType;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.notNullValue;
import static org.hamcrest.Matchers.startsWith;

/**
 * With OIDC on, against the OIDC provider stand-in (stubs/OidcMain.java) started as a subprocess on a free port.
 */
@QuarkusTest
@TestProfile(SecuredGraphQLTest.Secured.class)
class SecuredGraphQLTest {

    static final String QUERY = "{\"query\":\"{ ProcessInstances { id } }\"}";

    @Test
    void graphqlAnswersOnlyWithValidToken() {
        // A request with no Authorization header at all must be refused.
        given().contentType(ContentType.JSON).body(QUERY).post("/graphql").then().statusCode(401);
        // Uses the password grant at the provider's token endpoint, with the client authenticated
        // by HTTP Basic; both credential pairs match the lines written to the users file in
        // OidcProvider.start.
        String token = given().auth().preemptive().basic("kogito-data-index-service", "service-secret")
                .formParam("grant_type", "password").formParam("username", "tester").formParam("password", "tester-password")
                .post(provider() + "/token").then().statusCode(200).extract().path("access_token");
        // Keeps the header, the payload and the last dot, and replaces the signature with a fixed
        // value, so only signature checking can reject this token.
        String forged = token.substring(0, token.lastIndexOf('.') + 1) + "AAAA";
        given().contentType(ContentType.JSON).auth().oauth2(forged).body(QUERY).post("/graphql").then().statusCode(401);
        given().contentType(ContentType.JSON).auth().oauth2(token).body(QUERY).post("/graphql")
                .then().statusCode(200).body("data.ProcessInstances", notNullValue());
    }

    @Test
    void graphiqlSendsBrowserToSignIn() {
        // Redirects are not followed, so the 302 and its Location, which points at the provider's
        // authorization endpoint, can be asserted.
        given().redirects().follow(false).get("/graphiql/")
                .then().statusCode(302).header("Location", startsWith(provider() + "/auth?"));
    }

    static String provider() {
        return ConfigProvider.getConfig().getValue("quarkus.oidc.auth-server-url", String.class);
    }

    public static class Secured implements QuarkusTestProfile {

        @Override
        public Map<String, String> getConfigOverrides() {
            // The OIDC tenant is enabled only under this profile; test classes without it run with
            // their own configuration.
            return Map.of("quarkus.oidc.tenant-enabled", "true");
        }

        @Override
        public List<TestResourceEntry> testResources() {
            return List.of(new TestResourceEntry(OidcProvider.class));
        }
    }

    public static class OidcProvider implements QuarkusTestResourceLifecycleManager {

        private Process process;

        @Override
        public Map<String, String> start() {
            try {
                int port;
                // Binding port 0 lets the OS choose a free port; the port is read, and the socket
                // is closed before the provider process is started on that port.
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
                Path users = Files.createTempFile("oidc", ".properties");
                Files.writeString(users, "user.tester=tester-password\nclient.kogito-data-index-service=service-secret\n");
                // Runs the child with the same java executable as the test JVM, and falls back to
                // plain java when the command is unknown. Passing a .java file makes the JVM run
                // it as a single-file source program, with the port and the users file as
                // arguments.
                String java = ProcessHandle.current().info().command().orElse("java");
                process = new ProcessBuilder(java, "stubs/OidcMain.java", String.valueOf(port), users.toString())
                        .redirectErrorStream(true).redirectOutput(new File("target/oidc-stand-in.log")).start();
                String url = "http://127.0.0.1:" + port;
                // Polls the discovery document every 100 ms for up to 300 attempts, about 30 s.
                // The loop ends early once it answers 200; otherwise the URL is returned all the
                // same once the attempts run out.
                for (int i = 0; i < 300 && !answers(url + "/.well-known/openid-configuration"); i++) {
                    Thread.sleep(100);
                }
                return Map.of("quarkus.oidc.auth-server-url", url);
            } catch (IOException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }

        private static boolean answers(String url) {
            try {
                return ((HttpURLConnection) new URL(url).openConnection()).getResponseCode() == 200;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        public void stop() {
            if (process != null) {
                // Process stays null when start failed before the launch; destroy asks the child
                // to terminate.
                process.destroy();
            }
        }
    }
}
