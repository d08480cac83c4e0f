/*
 * Checks that the resolver sends the configured UI path, and paths beneath it, to the UI tenant,
 * and returns null for other paths, including one that only shares the prefix as text.
 */
package org.kie.kogito.index.auth;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

import io.vertx.ext.web.RoutingContext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class MultiTenantResolverTest {

    @Test
    void uiPathGoesToUiTenantOthersToDefault() {
        MultiTenantResolver resolver = new MultiTenantResolver();
        resolver.uiPath = "/graphiql";
        resolver.uiTenant = "web-app-tenant";
        assertEquals("web-app-tenant", resolver.resolve(at("/graphiql")));
        assertEquals("web-app-tenant", resolver.resolve(at("/graphiql/index.html")));
        assertNull(resolver.resolve(at("/graphql")));
        assertNull(resolver.resolve(at("/graphiqlx")));
    }

    private static RoutingContext at(String path) {
        // The dynamic proxy answers every RoutingContext method with the given path, so whichever
        // accessor the resolver calls returns that path.
        return (RoutingContext) Proxy.newProxyInstance(RoutingContext.class.getClassLoader(), new Class<?>[] { RoutingContext.class },
                (proxy, method, args) -> path);
    }
}
