/*
 * Computes the event loop thread count from Config.VertxConfiguration with
 * VertxCoreRecorder.calculateEventLoopThreads and stores the result in the startup context under
 * proxykey43.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        slots[0] = new VertxCoreRecorder();
        Object vertxConfig = slots[1];
        // Depends only on the configuration and reads no startup context value, so it does not
        // rely on the other Vert.x steps having run.
        startupContext.putValue("proxykey43", ((VertxCoreRecorder) slots[0]).calculateEventLoopThreads((VertxConfiguration) vertxConfig));
    }
}
