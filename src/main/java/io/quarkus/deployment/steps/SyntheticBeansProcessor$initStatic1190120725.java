/*
 * Puts the single value stored under proxykey64 into a one-entry map and passes it to
 * ArcRecorder.initStaticSupplierBeans. This is the static-init counterpart of the nine-entry map
 * built in SyntheticBeansProcessor initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] slots) {
        // Slots 1 and 2 hold the same HashMap; only slot 2 is read when the recorder is called.
        slots[1] = new HashMap();
        Object suppliers = slots[1];
        Object mongoClientSupport = startupContext.getValue("proxykey64");
        ((Map) suppliers).put("io_quarkus_mongodb_runtime_MongoClientSupport_97d170e1550eee4afc0af065b78cda302a97674c", mongoClientSupport);
        slots[2] = suppliers;
        slots[0] = new ArcRecorder();
        Object supplierMap = slots[2];
        ((ArcRecorder) slots[0]).initStaticSupplierBeans((Map) supplierMap);
    }
}
