/*
 * Builds the HTTP router's final setup at startup from values earlier tasks left in the shared
 * StartupContext. It reads the router under "proxykey90", the Vert.x supplier under "proxykey38"
 * and further handlers and executors by key. It wraps three handlers in prioritized filters and
 * passes them, with static configuration objects, to VertxHttpRecorder.finalizeRouter. The router
 * must already be stored, so the initializeRouter task has to run before this one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.quarkus.vertx.http.runtime.filters.Filters;
import io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter;
import io.vertx.core.Handler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class VertxHttpProcessor$finalizeRouter749274288 implements StartupTask
{
    @Override
    public void deploy(StartupContext startupContext)
    {
        startupContext.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        // The array has 12 slots because deploy_0 uses indices 0 through 11.
        deploy_0(startupContext, new Object[12]);
    }

    public void deploy_0(StartupContext startupContext, Object[] local)
    {
        local[0] = new VertxHttpRecorder();
        VertxHttpRecorder recorder = (VertxHttpRecorder)local[0];
        // The handler is stored under "proxykey100" and read back under the same key at the call
        // below, so the same object reaches finalizeRouter.
        startupContext.putValue("proxykey100", recorder.createGracefulShutdownHandler());
        // Slot 7 holds the list that receives the three filters once each is configured.
        local[7] = new ArrayList();
        local[1] = new Filters.SimpleFilter();
        Filters.SimpleFilter corsFilter = (Filters.SimpleFilter)local[1];
        // The handler is whatever an earlier task stored under "proxykey25", cast to Handler.
        corsFilter.setHandler((Handler)startupContext.getValue("proxykey25"));
        // The three filters get 300, 200 and 100, in the order they are added to the list.
        corsFilter.setPriority(300);
        local[2] = corsFilter;
        local[3] = new Filters.SimpleFilter();
        Filters.SimpleFilter authenticationFilter = (Filters.SimpleFilter)local[3];
        authenticationFilter.setHandler((Handler)startupContext.getValue("proxykey62"));
        authenticationFilter.setPriority(200);
        local[4] = authenticationFilter;
        local[5] = new Filters.SimpleFilter();
        Filters.SimpleFilter permissionCheckFilter = (Filters.SimpleFilter)local[5];
        permissionCheckFilter.setHandler((Handler)startupContext.getValue("proxykey65"));
        permissionCheckFilter.setPriority(100);
        local[6] = permissionCheckFilter;
        // The list is filled in the order CORS, authentication, permission check, then placed in
        // slot 8 for the call.
        Collection filters = (Collection)local[7];
        filters.add(local[2]);
        filters.add(local[4]);
        filters.add(local[6]);
        local[8] = filters;
        // Slots 9 to 11 take configuration objects from static fields of Config.
        local[9] = Config.LiveReloadConfig;
        local[10] = Config.HttpConfiguration;
        local[11] = Config.ShutdownConfig;
        Object beanContainer = startupContext.getValue("proxykey94");
        Object defaultRouteHandler = startupContext.getValue("proxykey97");
        Object vertx = startupContext.getValue("proxykey38");
        Object router = startupContext.getValue("proxykey90");
        boolean requireBodyHandler = false;
        Object gracefulShutdownFilter = startupContext.getValue("proxykey100");
        Object blockingExecutor = startupContext.getValue("proxykey29");
        // Passes "/" as the path, NORMAL as the launch mode, false for the body handler flag and
        // null as the tenth argument.
        recorder.finalizeRouter((BeanContainer)beanContainer, (Consumer)defaultRouteHandler, (List)local[8], (Supplier)vertx, (LiveReloadConfig)local[9], (RuntimeValue)router, "/", LaunchMode.valueOf("NORMAL"), requireBodyHandler, null, (HttpConfiguration)local[10], (GracefulShutdownFilter)gracefulShutdownFilter, (ShutdownConfig)local[11], (Executor)blockingExecutor);
    }
}
