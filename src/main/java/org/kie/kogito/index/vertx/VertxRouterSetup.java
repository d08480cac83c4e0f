package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import graphql.GraphQL;
import io.vertx.core.Handler;
import io.vertx.core.http.HttpHeaders;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.Router;
import io.vertx.ext.web.RoutingContext;
import io.vertx.ext.web.handler.BodyHandler;
import io.vertx.ext.web.handler.graphql.ApolloWSHandler;
import io.vertx.ext.web.handler.graphql.GraphQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandler;
import io.vertx.ext.web.handler.graphql.GraphiQLHandlerOptions;

/**
 * Routes /graphql (queries by POST and GET, graphql-ws subscriptions), the GraphiQL page at the ui path, and / to it.
 */
@ApplicationScoped
public class VertxRouterSetup {

    @Inject
    @ConfigProperty(name = "quarkus.oidc.tenant-enabled")
    boolean authEnabled;

    @Inject
    GraphQL graphQL;

    @Inject
    @ConfigProperty(name = "kogito.data-index.vertx-graphql.ui.path", defaultValue = "/graphiql")
    String uiPath;

    void setupRouter(@Observes Router router) {
        router.route(uiPath + "/*").handler(GraphiQLHandler.create(new GraphiQLHandlerOptions().setEnabled(true)));
        Handler<RoutingContext> toUi = ctx -> ctx.response().setStatusCode(302).putHeader(HttpHeaders.LOCATION, uiPath + "/").end();
        router.route(uiPath).handler(toUi);
        router.route("/").handler(toUi);
        router.route("/graphql").handler(ApolloWSHandler.create(graphQL));
        router.route("/graphql").method(HttpMethod.GET).method(HttpMethod.POST).handler(BodyHandler.create());
        router.route("/graphql").method(HttpMethod.GET).method(HttpMethod.POST).blockingHandler(GraphQLHandler.create(graphQL), false);
    }
}
