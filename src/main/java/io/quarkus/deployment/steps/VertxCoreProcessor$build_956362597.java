/*
 * Configures Vert.x through VertxCoreRecorder using Config.VertxConfiguration and a launch mode
 * fixed to NORMAL. It then publishes three results in the startup context: configureVertx under
 * proxykey38, mainSupplier under proxykey39 and bossSupplier under proxykey40.
 * SyntheticBeansProcessor initRuntime reads all three back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;

public class VertxCoreProcessor$build_956362597 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(startupContext, new Object[4]);
    }

    public void deploy_0(StartupContext startupContext, Object[] slots) {
        slots[1] = Config.VertxConfiguration;
        slots[2] = new ArrayList();
        // Slots 2 and 3 share one empty ArrayList, so configureVertx receives no customizers.
        slots[3] = slots[2];
        slots[0] = new VertxCoreRecorder();
        Object vertxConfig = slots[1];
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        Object shutdownContext = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object customizers = slots[3];
        Object recorder = slots[0];
        // configureVertx runs before the two supplier calls, all on the same recorder instance
        // held in slot 0.
        startupContext.putValue("proxykey38", ((VertxCoreRecorder) recorder).configureVertx((VertxConfiguration) vertxConfig, launchMode, (ShutdownContext) shutdownContext, (List) customizers));
        startupContext.putValue("proxykey39", ((VertxCoreRecorder) recorder).mainSupplier());
        startupContext.putValue("proxykey40", ((VertxCoreRecorder) recorder).bossSupplier());
    }
}
