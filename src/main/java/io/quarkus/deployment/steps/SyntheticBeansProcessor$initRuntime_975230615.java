/*
 * Collects nine values from the startup context into a map under fixed key strings and passes that
 * map to ArcRecorder.initRuntimeSupplierBeans. Three of them, under proxykey38, proxykey39 and
 * proxykey40, are the results of configureVertx, mainSupplier and bossSupplier that
 * VertxCoreProcessor build stores. That task therefore has to have run first for those values to
 * be set.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] slots) {
        // All keys put here are distinct; a repeated key would silently replace the earlier value.
        slots[1] = new HashMap();
        Object suppliers = slots[1];
        // proxykey40 holds the bossSupplier result and proxykey39 holds the mainSupplier result.
        // The two EventLoopGroup keys differ only in their suffix, so swapping the lookups would
        // pair each value with the other key.
        Object bossEventLoopGroup = startupContext.getValue("proxykey40");
        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", bossEventLoopGroup);
        Object reactiveMongoClient = startupContext.getValue("proxykey84");
        ((Map) suppliers).put("io_quarkus_mongodb_reactive_ReactiveMongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", reactiveMongoClient);
        Object vertx = startupContext.getValue("proxykey38");
        ((Map) suppliers).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", vertx);
        Object managedExecutor = startupContext.getValue("proxykey33");
        ((Map) suppliers).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", managedExecutor);
        Object basicAuthMechanism = startupContext.getValue("proxykey50");
        ((Map) suppliers).put("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", basicAuthMechanism);
        // Unlike the other values, this one is read under a fully spelled context key rather than
        // a proxykey name.
        Object commandLineArgs = startupContext.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map) suppliers).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", commandLineArgs);
        Object mainEventLoopGroup = startupContext.getValue("proxykey39");
        ((Map) suppliers).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", mainEventLoopGroup);
        Object tenantConfigBean = startupContext.getValue("proxykey59");
        ((Map) suppliers).put("io_quarkus_oidc_runtime_TenantConfigBean_97d170e1550eee4afc0af065b78cda302a97674c", tenantConfigBean);
        Object mongoClient = startupContext.getValue("proxykey82");
        ((Map) suppliers).put("com_mongodb_client_MongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", mongoClient);
        slots[2] = suppliers;
        // The recorder is created only after the map is complete, so initRuntimeSupplierBeans
        // receives all nine entries at once.
        slots[0] = new ArcRecorder();
        Object supplierMap = slots[2];
        ((ArcRecorder) slots[0]).initRuntimeSupplierBeans((Map) supplierMap);
    }
}
