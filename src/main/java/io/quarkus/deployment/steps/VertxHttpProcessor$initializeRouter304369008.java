/*
 * Creates the HTTP router at startup and registers routes on it. The router is built from the
 * Vert.x supplier under "proxykey38" and stored in the StartupContext under "proxykey90", where
 * later tasks such as finalizeRouter read it. Two routes take both their route function and
 * handler from context keys, and five more pair a BasicRoute path under "/health" with a new
 * SmallRye health handler. Every route is registered as BLOCKING.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter304369008 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        // The array has 21 slots because deploy_0 uses indices 0 through 20.
        deploy_0(startupContext, new Object[21]);
    }

    public void deploy_0(StartupContext startupContext, Object[] local)
    {
        local[0] = new VertxHttpRecorder();
        Object vertx = startupContext.getValue("proxykey38");
        VertxHttpRecorder recorder = (VertxHttpRecorder)local[0];
        // The router is stored first and read back on the next line, so every addRoute call below
        // uses the value held in the context.
        startupContext.putValue("proxykey90", recorder.initializeRouter((Supplier)vertx));
        Object router = startupContext.getValue("proxykey90");
        // Route function and handler come from "proxykey53" and "proxykey56", stored by earlier
        // tasks; the next call pairs "proxykey54" with "proxykey57" in the same way.
        recorder.addRoute((RuntimeValue)router, (Function)startupContext.getValue("proxykey53"), (Handler)startupContext.getValue("proxykey56"), HandlerType.valueOf("BLOCKING"));
        recorder.addRoute((RuntimeValue)router, (Function)startupContext.getValue("proxykey54"), (Handler)startupContext.getValue("proxykey57"), HandlerType.valueOf("BLOCKING"));
        // Each of the five blocks below follows one pattern: a BasicRoute with a fixed path, a new
        // handler instance, both copied into the next slots, then one addRoute call.
        local[1] = new BasicRoute();
        BasicRoute healthRoute = (BasicRoute)local[1];
        healthRoute.setPath("/health");
        local[2] = healthRoute;
        local[3] = new SmallRyeHealthHandler();
        // The handler is copied into the next slot and passed from there; both slots hold the same
        // instance.
        local[4] = local[3];
        recorder.addRoute((RuntimeValue)router, (Function)local[2], (Handler)local[4], HandlerType.valueOf("BLOCKING"));
        local[5] = new BasicRoute();
        BasicRoute liveRoute = (BasicRoute)local[5];
        liveRoute.setPath("/health/live");
        local[6] = liveRoute;
        local[7] = new SmallRyeLivenessHandler();
        local[8] = local[7];
        recorder.addRoute((RuntimeValue)router, (Function)local[6], (Handler)local[8], HandlerType.valueOf("BLOCKING"));
        local[9] = new BasicRoute();
        BasicRoute readyRoute = (BasicRoute)local[9];
        readyRoute.setPath("/health/ready");
        local[10] = readyRoute;
        local[11] = new SmallRyeReadinessHandler();
        local[12] = local[11];
        recorder.addRoute((RuntimeValue)router, (Function)local[10], (Handler)local[12], HandlerType.valueOf("BLOCKING"));
        local[13] = new BasicRoute();
        BasicRoute groupRoute = (BasicRoute)local[13];
        // "/health/group" is registered as one exact path string with SmallRyeHealthGroupHandler.
        groupRoute.setPath("/health/group");
        local[14] = groupRoute;
        local[15] = new SmallRyeHealthGroupHandler();
        local[16] = local[15];
        recorder.addRoute((RuntimeValue)router, (Function)local[14], (Handler)local[16], HandlerType.valueOf("BLOCKING"));
        local[17] = new BasicRoute();
        BasicRoute wellRoute = (BasicRoute)local[17];
        wellRoute.setPath("/health/well");
        local[18] = wellRoute;
        local[19] = new SmallRyeWellnessHandler();
        local[20] = local[19];
        // The last route, "/health/well", uses slots 17 to 20, which the array size of 21 allows
        // for.
        recorder.addRoute((RuntimeValue)router, (Function)local[18], (Handler)local[20], HandlerType.valueOf("BLOCKING"));
    }
}
