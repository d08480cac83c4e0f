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
        local[1] = new HashMap();
        local[2] = (Map)local[1];
        local[3] = new HashMap();
        local[4] = (Map)local[3];
        local[0] = new VertxRecorder();
        Object _proxyparam_defaultExecutorProxy = startupContext.getValue("proxykey38");
        Object _proxyparam_vertxConfigs = local[2];
        LaunchMode _proxyparam_launchMode = LaunchMode.valueOf("NORMAL");
        Object _proxyparam_shutdown = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
        Object _proxyparam_additionalEventLoopThreadFactories = local[4];
        ((VertxRecorder)local[0]).configureVertx((Supplier)_proxyparam_defaultExecutorProxy, (Map)_proxyparam_vertxConfigs, _proxyparam_launchMode, (ShutdownContext)_proxyparam_shutdown, (Map)_proxyparam_additionalEventLoopThreadFactories);
        Object _proxyparam_defaultExecutorProxy2 = startupContext.getValue("proxykey38");
        startupContext.putValue("proxykey87", ((VertxRecorder)local[0]).forceStart((Supplier)_proxyparam_defaultExecutorProxy2));
    }
}
