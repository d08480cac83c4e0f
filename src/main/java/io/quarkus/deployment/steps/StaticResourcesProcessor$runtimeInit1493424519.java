/*
 * Creates a StaticResourcesRecorder during runtime initialization, calls its start method and
 * stores whatever start returns in the startup context under proxykey97.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(startupContext, new Object[1]);
    }

    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[0] = new StaticResourcesRecorder();
        startupContext.putValue("proxykey97", ((StaticResourcesRecorder) slots[0]).start());
    }
}
