/*
 * Configures the shared Vert.x instance at startup through VertxRecorder and then forces it to
 * start. It passes the supplier under "proxykey38", the shutdown context and two empty maps. It
 * then stores the result of forceStart under "proxykey87" for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(startupContext, new Object[5]);
    }

    public void deploy_0(StartupContext startupContext, Object[] local)
    {
        // Both maps stay empty, so configureVertx receives no message consumer configurations and
        // no codec entries.
        local[1] = new HashMap();
        local[2] = local[1];
        local[3] = new HashMap();
        local[4] = local[3];
        local[0] = new VertxRecorder();
        Object vertx = startupContext.getValue("proxykey38");
        Object messageConsumerConfigurations = local[2];
        Object shutdown = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object codecByClass = local[4];
        ((VertxRecorder)local[0]).configureVertx((Supplier)vertx, (Map)messageConsumerConfigurations, LaunchMode.valueOf("NORMAL"), (ShutdownContext)shutdown, (Map)codecByClass);
        // forceStart uses the same supplier just configured, so configuration runs before it.
        startupContext.putValue("proxykey87", ((VertxRecorder)local[0]).forceStart((Supplier)vertx));
    }
}
