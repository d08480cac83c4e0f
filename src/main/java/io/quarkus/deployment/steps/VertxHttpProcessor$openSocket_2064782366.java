/*
 * Starts the HTTP server at startup through VertxHttpRecorder.startServer. It takes the Vert.x
 * supplier and I/O thread supplier from StartupContext keys and the shutdown context under its
 * class name. It also passes two static configuration objects, the NORMAL launch mode and fixed
 * flags. Any failure is rethrown unchanged.
 */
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
        // The array has 3 slots: the recorder and the two configuration objects.
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] local)
    {
        // Anything startServer throws, checked or not, leaves through the catch block as the same
        // object.
        try
        {
            local[1] = Config.HttpBuildTimeConfig;
            local[2] = Config.HttpConfiguration;
            local[0] = new VertxHttpRecorder();
            Object vertx = startupContext.getValue("proxykey38");
            Object shutdown = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            // The flags passed below leave the virtual start off and the socket start on.
            boolean startVirtual = false;
            boolean startSocket = true;
            // The I/O thread supplier was stored by an earlier task under "proxykey43";
            // "graphql-ws" is passed to startServer unchanged.
            Object ioThreads = startupContext.getValue("proxykey43");
            ((VertxHttpRecorder)local[0]).startServer((Supplier)vertx, (ShutdownContext)shutdown, (HttpBuildTimeConfig)local[1], (HttpConfiguration)local[2], LaunchMode.valueOf("NORMAL"), startVirtual, startSocket, (Supplier)ioThreads, "graphql-ws");
        } catch (Throwable throwable)
        {
            // rethrow never returns, so the throw keyword here only marks the end of this path for
            // the compiler.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown with no
        // ClassCastException.
        throw (T)thrown;
    }
}
