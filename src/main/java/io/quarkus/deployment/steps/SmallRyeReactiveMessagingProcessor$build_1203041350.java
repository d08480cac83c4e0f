/*
 * Builds five mediator configurations at startup, one per incoming channel, and hands them as one
 * list to SmallRyeReactiveMessagingRecorder.registerMediators with the BeanContainer read from the
 * startup context under proxykey94. deploy names the build step and runs deploy_0 with an 18-slot
 * scratch array. deploy_0 fills each QuarkusMediatorConfiguration in turn, keeping it, its
 * parameter type array and the shared list in fixed slots. All five entries use the same bean id
 * and differ only in channel name, method name, ingested payload type and invoker class. Any
 * failure leaves deploy_0 through rethrow without wrapping.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusMediatorConfiguration;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingRecorder;
import io.smallrye.reactive.messaging.MediatorConfiguration;
import io.smallrye.reactive.messaging.Shape;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.microprofile.reactive.messaging.Acknowledgment;

/**
 * Keeps no fields, so every value it needs lives either in the slots array or in the
 * StartupContext.
 */
public class SmallRyeReactiveMessagingProcessor$build_1203041350 implements StartupTask {
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeReactiveMessagingProcessor.build");
        // deploy_0 writes every slot from 0 to 17, so the array needs exactly 18 entries. A sixth
        // mediator would need three more slots (configuration, parameter types and stored copy)
        // and a larger array.
        deploy_0(startupContext, new Object[18]);
    }

    /**
     * Repeats one pattern five times. It creates a configuration in one slot, builds its
     * one-element parameter type array in the slot below, fills the configuration, then copies it
     * to the slot above. For job events that is slots 2, 1 and 3, and for user task instances it
     * is 14, 13 and 15. The five are added to the list only after all of them exist, and only then
     * is the recorder created and called.
     */
    public void deploy_0(StartupContext startupContext, Object[] slots) {
        // Class.forName throws the checked ClassNotFoundException, so the whole body sits in one
        // try. A class that cannot be loaded in any of the five blocks aborts the step before
        // registerMediators runs, so no partial list is registered.
        try {
            // Created first and filled last. It is also stored in slot 17 before being passed on,
            // so slots 16 and 17 refer to the same ArrayList.
            slots[16] = new ArrayList();
            slots[2] = new QuarkusMediatorConfiguration();
            Class[] jobEventParameterTypes = new Class[1];
            // Loading through the thread context class loader with initialize set to true runs the
            // class's static initializers now. The single parameter is typed as Message, which
            // fits the MESSAGE consumption set below.
            jobEventParameterTypes[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            slots[1] = jobEventParameterTypes;
            // Read back from slot 2 and cast at each call, because slots hold plain Object values.
            Object jobEventConfig = slots[2];
            ((QuarkusMediatorConfiguration) jobEventConfig).getIncoming().add("kogito-jobs-events");
            // Enum valueOf resolves the name at run time and throws IllegalArgumentException if no
            // constant has that name. The same holds for the Production, Consumption and
            // Acknowledgment.Strategy lookups below.
            Shape jobEventShape = Shape.valueOf("SUBSCRIBER");
            ((QuarkusMediatorConfiguration) jobEventConfig).setShape(jobEventShape);
            Object jobEventParameters = slots[1];
            ((QuarkusMediatorConfiguration) jobEventConfig).setParameterTypes((Class[]) jobEventParameters);
            ((QuarkusMediatorConfiguration) jobEventConfig).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) jobEventConfig).setIngestedPayloadType(Class.forName("org.kie.kogito.index.event.KogitoJobCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) jobEventConfig).setMethodName("onJobEvent");
            ((QuarkusMediatorConfiguration) jobEventConfig).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) jobEventConfig).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) jobEventConfig).setBlocking(false);
            ((QuarkusMediatorConfiguration) jobEventConfig).setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onJobEvent_1823643ca38d49f638d97a988e4faaf1f0ad7ed9", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) jobEventConfig).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) jobEventConfig).setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((QuarkusMediatorConfiguration) jobEventConfig).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) jobEventConfig).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            // Slot 3 is the reference that later goes into the list; slot 2 still holds the same
            // object.
            slots[3] = jobEventConfig;
            // Second entry, for the process domain channel. It repeats the first block with slots
            // 4 to 6 and its own method and invoker class.
            slots[5] = new QuarkusMediatorConfiguration();
            Class[] processDomainParameterTypes = new Class[1];
            processDomainParameterTypes[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            slots[4] = processDomainParameterTypes;
            Object processDomainConfig = slots[5];
            ((QuarkusMediatorConfiguration) processDomainConfig).getIncoming().add("kogito-processdomain-events");
            Shape processDomainShape = Shape.valueOf("SUBSCRIBER");
            ((QuarkusMediatorConfiguration) processDomainConfig).setShape(processDomainShape);
            Object processDomainParameters = slots[4];
            ((QuarkusMediatorConfiguration) processDomainConfig).setParameterTypes((Class[]) processDomainParameters);
            ((QuarkusMediatorConfiguration) processDomainConfig).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) processDomainConfig).setIngestedPayloadType(Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) processDomainConfig).setMethodName("onProcessInstanceDomainEvent");
            ((QuarkusMediatorConfiguration) processDomainConfig).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) processDomainConfig).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) processDomainConfig).setBlocking(false);
            ((QuarkusMediatorConfiguration) processDomainConfig).setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceDomainEvent_367a8061d144ec736409be25ffb6b2db9cb98f12", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) processDomainConfig).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) processDomainConfig).setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((QuarkusMediatorConfiguration) processDomainConfig).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) processDomainConfig).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            slots[6] = processDomainConfig;
            // Third entry. It ingests the same KogitoProcessCloudEvent class as the second, but on
            // the process instances channel through onProcessInstanceEvent, so the two differ only
            // in channel, method and invoker.
            slots[8] = new QuarkusMediatorConfiguration();
            Class[] processInstanceParameterTypes = new Class[1];
            processInstanceParameterTypes[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            slots[7] = processInstanceParameterTypes;
            Object processInstanceConfig = slots[8];
            ((QuarkusMediatorConfiguration) processInstanceConfig).getIncoming().add("kogito-processinstances-events");
            Shape processInstanceShape = Shape.valueOf("SUBSCRIBER");
            ((QuarkusMediatorConfiguration) processInstanceConfig).setShape(processInstanceShape);
            Object processInstanceParameters = slots[7];
            ((QuarkusMediatorConfiguration) processInstanceConfig).setParameterTypes((Class[]) processInstanceParameters);
            ((QuarkusMediatorConfiguration) processInstanceConfig).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) processInstanceConfig).setIngestedPayloadType(Class.forName("org.kie.kogito.index.event.KogitoProcessCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) processInstanceConfig).setMethodName("onProcessInstanceEvent");
            ((QuarkusMediatorConfiguration) processInstanceConfig).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) processInstanceConfig).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) processInstanceConfig).setBlocking(false);
            ((QuarkusMediatorConfiguration) processInstanceConfig).setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onProcessInstanceEvent_2f73a74761b087ec4037043af2e73d7ab578494c", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) processInstanceConfig).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) processInstanceConfig).setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((QuarkusMediatorConfiguration) processInstanceConfig).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) processInstanceConfig).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            slots[9] = processInstanceConfig;
            // Fourth and fifth entries form a similar pair around KogitoUserTaskCloudEvent, one
            // for the user task domain channel and one for the user task instances channel.
            slots[11] = new QuarkusMediatorConfiguration();
            Class[] userTaskDomainParameterTypes = new Class[1];
            userTaskDomainParameterTypes[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            slots[10] = userTaskDomainParameterTypes;
            Object userTaskDomainConfig = slots[11];
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).getIncoming().add("kogito-usertaskdomain-events");
            Shape userTaskDomainShape = Shape.valueOf("SUBSCRIBER");
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setShape(userTaskDomainShape);
            Object userTaskDomainParameters = slots[10];
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setParameterTypes((Class[]) userTaskDomainParameters);
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setIngestedPayloadType(Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setMethodName("onUserTaskInstanceDomainEvent");
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setBlocking(false);
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceDomainEvent_49484c4480396d7941df26fc018f1e69cfbc2368", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) userTaskDomainConfig).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            slots[12] = userTaskDomainConfig;
            // Last entry. Its stored copy goes to slot 15, the highest configuration slot.
            slots[14] = new QuarkusMediatorConfiguration();
            Class[] userTaskInstanceParameterTypes = new Class[1];
            userTaskInstanceParameterTypes[0] = Class.forName("org.eclipse.microprofile.reactive.messaging.Message", true, Thread.currentThread().getContextClassLoader());
            slots[13] = userTaskInstanceParameterTypes;
            Object userTaskInstanceConfig = slots[14];
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).getIncoming().add("kogito-usertaskinstances-events");
            Shape userTaskInstanceShape = Shape.valueOf("SUBSCRIBER");
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setShape(userTaskInstanceShape);
            Object userTaskInstanceParameters = slots[13];
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setParameterTypes((Class[]) userTaskInstanceParameters);
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setProduction(MediatorConfiguration.Production.valueOf("NONE"));
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setIngestedPayloadType(Class.forName("org.kie.kogito.index.event.KogitoUserTaskCloudEvent", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setMethodName("onUserTaskInstanceEvent");
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setConsumption(MediatorConfiguration.Consumption.valueOf("MESSAGE"));
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setUseBuilderTypes(false);
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setBlocking(false);
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setInvokerClass((Class) Class.forName("org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_SmallRyeMessagingInvoker_onUserTaskInstanceEvent_63a3ea81c2adc48d48ccc2f4c5abeec0a22f493e", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setBlockingExecutionOrdered(false);
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setBeanId("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setReturnType(Class.forName("java.util.concurrent.CompletionStage", true, Thread.currentThread().getContextClassLoader()));
            ((QuarkusMediatorConfiguration) userTaskInstanceConfig).setAcknowledgment(Acknowledgment.Strategy.valueOf("MANUAL"));
            slots[15] = userTaskInstanceConfig;
            // Adds the entries in this order: jobs, process domain, process instances, user task
            // domain, user task instances. The ArrayList keeps that order when passed to
            // registerMediators.
            Object mediators = slots[16];
            Object jobEventEntry = slots[3];
            ((Collection) mediators).add(jobEventEntry);
            Object processDomainEntry = slots[6];
            ((Collection) mediators).add(processDomainEntry);
            Object processInstanceEntry = slots[9];
            ((Collection) mediators).add(processInstanceEntry);
            Object userTaskDomainEntry = slots[12];
            ((Collection) mediators).add(userTaskDomainEntry);
            Object userTaskInstanceEntry = slots[15];
            ((Collection) mediators).add(userTaskInstanceEntry);
            slots[17] = mediators;
            // The recorder is created only after the list is complete, so registerMediators
            // receives all five configurations in one call.
            slots[0] = new SmallRyeReactiveMessagingRecorder();
            Object mediatorList = slots[17];
            // Reads the value under proxykey94 and casts it to BeanContainer. A non-null value of
            // another type would fail that cast with ClassCastException.
            Object beanContainer = startupContext.getValue("proxykey94");
            ((SmallRyeReactiveMessagingRecorder) slots[0]).registerMediators((List) mediatorList, (BeanContainer) beanContainer);
        } catch (Throwable throwable) {
            // Throwing the result ends the catch block with a throw as far as the compiler is
            // concerned, although rethrow itself never returns.
            throw rethrow(throwable);
        }
    }

    /**
     * Casts to the type parameter T, which is erased at run time, so the original Throwable
     * propagates as is, checked or not, without a wrapper. The RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and cannot fail at run time, so this line always throws the given
        // Throwable.
        throw (T) thrown;
    }
}
