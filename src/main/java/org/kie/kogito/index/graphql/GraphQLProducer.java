/*
 * Builds the GraphQL engine once from the schema as it is at that moment; the injected
 * instrumentation hands each execution the manager's current schema, so domain types added later
 * still apply.
 */
package org.kie.kogito.index.graphql;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import graphql.GraphQL;

@ApplicationScoped
public class GraphQLProducer {

    @Inject
    GraphQLInstrumentation instrumentation;

    @Inject
    GraphQLSchemaManager schemaManager;

    @Produces
    public GraphQL createGraphQL() {
        return GraphQL.newGraphQL(schemaManager.getGraphQLSchema()).instrumentation(instrumentation).build();
    }
}
