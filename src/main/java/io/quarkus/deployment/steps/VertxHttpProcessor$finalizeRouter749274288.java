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
        deploy_0(startupContext, new Object[12]);
    }

    public void deploy_0(StartupContext startupContext, Object[] local)
    {
        local[0] = new VertxHttpRecorder();
        VertxHttpRecorder _VertxHttpRecorder_ = (VertxHttpRecorder)local[0];
        startupContext.putValue("proxykey100", _VertxHttpRecorder_.createGracefulShutdownHandler());
        local[7] = new ArrayList();
        local[1] = new Filters.SimpleFilter();
        Filters.SimpleFilter _SimpleFilter_ = (Filters.SimpleFilter)local[1];
        Object _proxyparam_handler = startupContext.getValue("proxykey25");
        _SimpleFilter_.setHandler((Handler)_proxyparam_handler);
        Integer _proxyparam_priority = Integer.valueOf(300);
        _SimpleFilter_.setPriority((Integer)_proxyparam_priority);
        local[2] = _SimpleFilter_;
        local[3] = new Filters.SimpleFilter();
        Filters.SimpleFilter _SimpleFilter2_ = (Filters.SimpleFilter)local[3];
        Object _proxyparam_handler2 = startupContext.getValue("proxykey62");
        _SimpleFilter2_.setHandler((Handler)_proxyparam_handler2);
        Integer _proxyparam_priority2 = Integer.valueOf(200);
        _SimpleFilter2_.setPriority((Integer)_proxyparam_priority2);
        local[4] = _SimpleFilter2_;
        local[5] = new Filters.SimpleFilter();
        Filters.SimpleFilter _SimpleFilter3_ = (Filters.SimpleFilter)local[5];
        Object _proxyparam_handler3 = startupContext.getValue("proxykey65");
        _SimpleFilter3_.setHandler((Handler)_proxyparam_handler3);
        Integer _proxyparam_priority3 = Integer.valueOf(100);
        _SimpleFilter3_.setPriority((Integer)_proxyparam_priority3);
        local[6] = _SimpleFilter3_;
        Collection _filters = (Collection)local[7];
        Object _proxyparam_e = local[2];
        _filters.add(_proxyparam_e);
        Object _proxyparam_e2 = local[4];
        _filters.add(_proxyparam_e2);
        Object _proxyparam_e3 = local[6];
        _filters.add(_proxyparam_e3);
        local[8] = _filters;
        local[9] = Config.LiveReloadConfig;
        local[10] = Config.HttpConfiguration;
        local[11] = Config.ShutdownConfig;
        Object _proxyparam_beanContainer = startupContext.getValue("proxykey94");
        Object _proxyparam_applicationClassPredicate = startupContext.getValue("proxykey97");
        Object _proxyparam_filterList = local[8];
        Object _proxyparam_defaultExecutorSupplier = startupContext.getValue("proxykey38");
        Object _proxyparam_liveReloadConfig = local[9];
        Object _proxyparam_startupConfig = startupContext.getValue("proxykey90");
        LaunchMode _proxyparam_launchMode = LaunchMode.valueOf("NORMAL");
        Boolean _proxyparam_fastBoot = Boolean.valueOf(false);
        Object _proxyparam_configuration = local[10];
        Object _proxyparam_gracefulShutdownFilter = startupContext.getValue("proxykey100");
        Object _proxyparam_shutdownConfig = local[11];
        Object _proxyparam_blockingExecutor = startupContext.getValue("proxykey29");
        _VertxHttpRecorder_.finalizeRouter((BeanContainer)_proxyparam_beanContainer, (Consumer)_proxyparam_applicationClassPredicate, (List)_proxyparam_filterList, (Supplier)_proxyparam_defaultExecutorSupplier, (LiveReloadConfig)_proxyparam_liveReloadConfig, (RuntimeValue)_proxyparam_startupConfig, "/", _proxyparam_launchMode, (Boolean)_proxyparam_fastBoot, null, (HttpConfiguration)_proxyparam_configuration, (GracefulShutdownFilter)_proxyparam_gracefulShutdownFilter, (ShutdownConfig)_proxyparam_shutdownConfig, (Executor)_proxyparam_blockingExecutor);
    }
}
