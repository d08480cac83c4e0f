package org.kie.kogito.index.auth;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import io.quarkus.oidc.TenantResolver;
import io.vertx.ext.web.RoutingContext;

/**
 * Sends requests for the GraphiQL page to the web-app tenant (browser sign-in); all others use the default tenant
 * (bearer tokens).
 */
@ApplicationScoped
public class MultiTenantResolver implements TenantResolver {

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.path", defaultValue = "/graphiql")
    String uiPath;

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.tenant", defaultValue = "web-app-tenant")
    String uiTenant;

    @Override
    public String resolve(RoutingContext context) {
        String path = context.normalisedPath();
        if (path.equals(uiPath) || path.startsWith(uiPath + "/")) {
            return uiTenant;
        }
        return null;
    }
}
