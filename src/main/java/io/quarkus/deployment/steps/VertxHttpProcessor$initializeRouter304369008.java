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
        deploy_0(startupContext, new Object[21]);
    }

    public void deploy_0(StartupContext startupContext, Object[] local)
    {
        local[0] = new VertxHttpRecorder();
        Object _proxyparam_defaultExecutorProxy = startupContext.getValue("proxykey38");
        VertxHttpRecorder _VertxHttpRecorder_ = (VertxHttpRecorder)local[0];
        startupContext.putValue("proxykey90", _VertxHttpRecorder_.initializeRouter((Supplier)_proxyparam_defaultExecutorProxy));
        Object _proxyparam_router = startupContext.getValue("proxykey90");
        Object _proxyparam_route = startupContext.getValue("proxykey53");
        Object _proxyparam_handler = startupContext.getValue("proxykey56");
        HandlerType _proxyparam_blocking = HandlerType.valueOf("BLOCKING");
        _VertxHttpRecorder_.addRoute((RuntimeValue)_proxyparam_router, (Function)_proxyparam_route, (Handler)_proxyparam_handler, _proxyparam_blocking);
        Object _proxyparam_router2 = startupContext.getValue("proxykey90");
        Object _proxyparam_route2 = startupContext.getValue("proxykey54");
        Object _proxyparam_handler2 = startupContext.getValue("proxykey57");
        HandlerType _proxyparam_blocking2 = HandlerType.valueOf("BLOCKING");
        _VertxHttpRecorder_.addRoute((RuntimeValue)_proxyparam_router2, (Function)_proxyparam_route2, (Handler)_proxyparam_handler2, _proxyparam_blocking2);
        local[1] = new BasicRoute();
        BasicRoute _healthRoute = (BasicRoute)local[1];
        _healthRoute.setPath("/health");
        local[2] = _healthRoute;
        local[3] = new SmallRyeHealthHandler();
        SmallRyeHealthHandler _SmallRyeHealthHandler_ = (SmallRyeHealthHandler)local[3];
        local[4] = _SmallRyeHealthHandler_;
        Object _proxyparam_router3 = startupContext.getValue("proxykey90");
        Object _proxyparam_path = local[2];
        Object _proxyparam_handlerInstanceProxy = local[4];
        HandlerType _proxyparam_blocking3 = HandlerType.valueOf("BLOCKING");
        _VertxHttpRecorder_.addRoute((RuntimeValue)_proxyparam_router3, (Function)_proxyparam_path, (Handler)_proxyparam_handlerInstanceProxy, _proxyparam_blocking3);
        local[5] = new BasicRoute();
        BasicRoute _liveRoute = (BasicRoute)local[5];
        _liveRoute.setPath("/health/live");
        local[6] = _liveRoute;
        local[7] = new SmallRyeLivenessHandler();
        SmallRyeLivenessHandler _SmallRyeLivenessHandler_ = (SmallRyeLivenessHandler)local[7];
        local[8] = _SmallRyeLivenessHandler_;
        Object _proxyparam_router4 = startupContext.getValue("proxykey90");
        Object _proxyparam_path2 = local[6];
        Object _proxyparam_handlerInstanceProxy2 = local[8];
        HandlerType _proxyparam_blocking4 = HandlerType.valueOf("BLOCKING");
        _VertxHttpRecorder_.addRoute((RuntimeValue)_proxyparam_router4, (Function)_proxyparam_path2, (Handler)_proxyparam_handlerInstanceProxy2, _proxyparam_blocking4);
        local[9] = new BasicRoute();
        BasicRoute _readyRoute = (BasicRoute)local[9];
        _readyRoute.setPath("/health/ready");
        local[10] = _readyRoute;
        local[11] = new SmallRyeReadinessHandler();
        SmallRyeReadinessHandler _SmallRyeReadinessHandler_ = (SmallRyeReadinessHandler)local[11];
        local[12] = _SmallRyeReadinessHandler_;
        Object _proxyparam_router5 = startupContext.getValue("proxykey90");
        Object _proxyparam_path3 = local[10];
        Object _proxyparam_handlerInstanceProxy3 = local[12];
        HandlerType _proxyparam_blocking5 = HandlerType.valueOf("BLOCKING");
        _VertxHttpRecorder_.addRoute((RuntimeValue)_proxyparam_router5, (Function)_proxyparam_path3, (Handler)_proxyparam_handlerInstanceProxy3, _proxyparam_blocking5);
        local[13] = new BasicRoute();
        BasicRoute _groupRoute = (BasicRoute)local[13];
        _groupRoute.setPath("/health/group");
        local[14] = _groupRoute;
        local[15] = new SmallRyeHealthGroupHandler();
        SmallRyeHealthGroupHandler _SmallRyeHealthGroupHandler_ = (SmallRyeHealthGroupHandler)local[15];
        local[16] = _SmallRyeHealthGroupHandler_;
        Object _proxyparam_router6 = startupContext.getValue("proxykey90");
        Object _proxyparam_path4 = local[14];
        Object _proxyparam_handlerInstanceProxy4 = local[16];
        HandlerType _proxyparam_blocking6 = HandlerType.valueOf("BLOCKING");
        _VertxHttpRecorder_.addRoute((RuntimeValue)_proxyparam_router6, (Function)_proxyparam_path4, (Handler)_proxyparam_handlerInstanceProxy4, _proxyparam_blocking6);
        local[17] = new BasicRoute();
        BasicRoute _wellRoute = (BasicRoute)local[17];
        _wellRoute.setPath("/health/well");
        local[18] = _wellRoute;
        local[19] = new SmallRyeWellnessHandler();
        SmallRyeWellnessHandler _SmallRyeWellnessHandler_ = (SmallRyeWellnessHandler)local[19];
        local[20] = _SmallRyeWellnessHandler_;
        Object _proxyparam_router7 = startupContext.getValue("proxykey90");
        Object _proxyparam_path5 = local[18];
        Object _proxyparam_handlerInstanceProxy5 = local[20];
        HandlerType _proxyparam_blocking7 = HandlerType.valueOf("BLOCKING");
        _VertxHttpRecorder_.addRoute((RuntimeValue)_proxyparam_router7, (Function)_proxyparam_path5, (Handler)_proxyparam_handlerInstanceProxy5, _proxyparam_blocking7);
    }
}
