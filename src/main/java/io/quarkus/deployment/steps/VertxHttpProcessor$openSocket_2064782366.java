package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket_2064782366 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] local)
    {
        try
        {
            local[1] = Config.HttpBuildTimeConfig;
            local[2] = Config.HttpConfiguration;
            local[0] = new VertxHttpRecorder();
            Object _proxyparam_defaultExecutorProxy = startupContext.getValue("proxykey38");
            Object _proxyparam_shutdown = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            Object _proxyparam_httpBuildTimeConfig = local[1];
            Object _proxyparam_httpConfiguration = local[2];
            LaunchMode _proxyparam_launchMode = LaunchMode.valueOf("NORMAL");
            Boolean _proxyparam_fastBoot = Boolean.valueOf(false);
            Boolean _proxyparam_auxiliaryApplication = Boolean.valueOf(true);
            Object _proxyparam_loggingHandlerSupplier = startupContext.getValue("proxykey43");
            ((VertxHttpRecorder)local[0]).startServer((Supplier)_proxyparam_defaultExecutorProxy, (ShutdownContext)_proxyparam_shutdown, (HttpBuildTimeConfig)_proxyparam_httpBuildTimeConfig, (HttpConfiguration)_proxyparam_httpConfiguration, _proxyparam_launchMode, (Boolean)_proxyparam_fastBoot, (Boolean)_proxyparam_auxiliaryApplication, (Supplier)_proxyparam_loggingHandlerSupplier, "graphql-ws");
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
