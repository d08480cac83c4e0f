/*
 * Assembles the container's component set. It instantiates bean objects and stores each one in a
 * single shared map under a fixed string key. Each dependent bean receives earlier map entries as
 * Supplier constructor arguments. Observer objects are then built from the finished beans, and a
 * list of removed-bean descriptors is prepared. Only getComponents is public, and it runs five
 * bean methods, one observer method and three removed-bean methods in a fixed order, because each
 * step reads entries written by the steps before it. Interceptors and contexts are passed on
 * empty, and any failure while loading a removed bean's types aborts the whole call with the
 * original throwable.
 */
package io.quarkus.arc.setup;

import static org.eclipse.microprofile.config.inject.ConfigProperty.UNCONFIGURED_VALUE;

import com.mongodb.client.MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.impl.LockInterceptor_Bean;
import io.quarkus.arc.impl.MapValueSupplier;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.jackson.runtime.JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.kafka.client.health.KafkaHealthCheck_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_Bean;
import io.quarkus.kafka.client.runtime.KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean;
import io.quarkus.mongodb.health.MongoHealthCheck_Bean;
import io.quarkus.mongodb.reactive.ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean;
import io.quarkus.mongodb.runtime.MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean;
import io.quarkus.mongodb.runtime.MongoClients_Bean;
import io.quarkus.mongodb.runtime.MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.runtime.interceptor.AuthenticatedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.DenyAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.PermitAllInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.RolesAllowedInterceptor_Bean;
import io.quarkus.security.runtime.interceptor.SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean;
import io.quarkus.security.runtime.interceptor.SecurityConstrainer_Bean;
import io.quarkus.security.runtime.interceptor.SecurityHandler_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Bean;
import io.quarkus.smallrye.reactivemessaging.runtime.SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_Bean;
import io.quarkus.vertx.http.runtime.RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_axle_0e5be0f8623c114994e268d0facabac8dc8a9d04_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_rx_02c8a87d98eebd4229185a5c68ec92a71d190811_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.context.impl.cdi.SmallRyeCurrentThreadContextInterceptor_Bean;
import io.smallrye.health.AsyncHealthCheckFactory_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.jwt.auth.cdi.CommonJwtProducer_Bean;
import io.smallrye.metrics.MetricRegistries_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean;
import io.smallrye.metrics.MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean;
import io.smallrye.metrics.MetricsRequestHandler_Bean;
import io.smallrye.metrics.interceptors.ConcurrentGaugeInterceptor_Bean;
import io.smallrye.metrics.interceptors.CountedInterceptor_Bean;
import io.smallrye.metrics.interceptors.MeteredInterceptor_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_Bean;
import io.smallrye.metrics.interceptors.MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean;
import io.smallrye.metrics.interceptors.MetricsInterceptor_Bean;
import io.smallrye.metrics.interceptors.SimplyTimedInterceptor_Bean;
import io.smallrye.metrics.interceptors.TimedInterceptor_Bean;
import io.smallrye.reactive.messaging.MediatorFactory_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Bean;
import io.smallrye.reactive.messaging.connectors.ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Bean;
import io.smallrye.reactive.messaging.connectors.WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.extension.HealthCenter_Bean;
import io.smallrye.reactive.messaging.extension.MediatorManager_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingLivenessCheck_Bean;
import io.smallrye.reactive.messaging.health.SmallRyeReactiveMessagingReadinessCheck_Bean;
import io.smallrye.reactive.messaging.impl.ConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.impl.InternalChannelRegistry_Bean;
import io.smallrye.reactive.messaging.impl.LegacyConfiguredChannelFactory_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaCDIEvents_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Bean;
import io.smallrye.reactive.messaging.kafka.KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27;
import io.smallrye.reactive.messaging.kafka.converters.ConsumerRecordConverter_Bean;
import io.smallrye.reactive.messaging.kafka.converters.RecordConverter_Bean;
import io.smallrye.reactive.messaging.metrics.MetricDecorator_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;
import org.eclipse.microprofile.metrics.MetricRegistry;
import org.eclipse.microprofile.metrics.annotation.RegistryType_Shared_AnnotationLiteral;
import org.eclipse.microprofile.reactive.messaging.Channel_Shared_AnnotationLiteral;
import org.kie.kogito.index.DataIndexStorageServiceImpl_Bean;
import org.kie.kogito.index.auth.MultiTenantResolver_Bean;
import org.kie.kogito.index.graphql.GraphQLInstrumentation_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Bean;
import org.kie.kogito.index.graphql.GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_Bean;
import org.kie.kogito.index.graphql.GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean;
import org.kie.kogito.index.graphql.GraphQLSchemaManager_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Bean;
import org.kie.kogito.index.messaging.ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de;
import org.kie.kogito.index.mongodb.storage.MongoModelServiceImpl_Bean;
import org.kie.kogito.index.mongodb.storage.ProcessIndexObserver_Bean;
import org.kie.kogito.index.mongodb.storage.ProcessIndexObserver_Observer_onProcessIndexEvent_a371d6b0d9ab558a390febfce2c6ec87e2d0b2b7;
import org.kie.kogito.index.protobuf.ProtostreamProducer_Bean;
import org.kie.kogito.index.protobuf.ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean;
import org.kie.kogito.index.service.IndexingService_Bean;
import org.kie.kogito.index.vertx.ObjectNodeMessageCodec_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Bean;
import org.kie.kogito.index.vertx.VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4;
import org.kie.kogito.persistence.api.factory.Producer_Bean;
import org.kie.kogito.persistence.api.factory.Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean;
import org.kie.kogito.persistence.mongodb.client.MongoClientManager_Bean;
import org.kie.kogito.persistence.mongodb.index.IndexManager_Bean;
import org.kie.kogito.persistence.mongodb.index.IndexManager_Observer_onIndexCreateOrUpdateEvent_a8c92cc8d3dfd602d7936c148d0f7268fd360432;
import org.kie.kogito.persistence.mongodb.index.IndexManager_Observer_onSchemaRegisteredEvent_cc9953f38a03983579cbf2ad8affffe0b318b009;
import org.kie.kogito.persistence.mongodb.index.IndexSchemaAcceptor_Bean;
import org.kie.kogito.persistence.mongodb.storage.MongoStorageManager_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import org.kie.kogito.persistence.protobuf.ProtobufService_Bean;
import org.kie.kogito.persistence.protobuf.ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Bean;
import org.kie.kogito.persistence.protobuf.domain.ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3;

/**
 * Implements ComponentsProvider with no fields at all, so every call to getComponents creates
 * fresh bean, observer and descriptor objects. Nothing is cached or shared between two calls, and
 * two calls never return the same bean instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * Builds the result in a fixed sequence: fill the bean map, derive observers from it, take a
     * view of its values, append the removed-bean descriptors, then hand everything to a new
     * Components. The only state the helper methods share is the local map and the two lists
     * passed into them.
     */
    @Override
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Components getComponents() {
        // Beans are found again only by the exact string key they were put under. A second put
        // with a key already present would silently replace the earlier bean, and only the later
        // one would reach beansColl. Each key must therefore stay unique across all five addBeans
        // methods.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        // The five addBeans calls must run in this order because later methods read entries
        // written by earlier ones. For example, addBeans2 fetches the ConfigProducer_Bean that
        // addBeans1 stored, and addBeans5 fetches the SecurityHandler_Bean that addBeans2 stored.
        // Moving a call ahead would hand null to a dependent constructor, because HashMap.get
        // returns null for a missing key.
        this.addBeans1(beans);
        this.addBeans2(beans);
        this.addBeans3(beans);
        this.addBeans4(beans);
        this.addBeans5(beans);
        // Declared as a raw List, like the interceptors list and contexts map below. Observer
        // objects of any class can therefore be added without generic checks, and the rawtypes
        // warning is suppressed on the method.
        List observers = new ArrayList<>();
        // Runs only after every addBeans call, because it fetches beans from all five groups. For
        // instance, the GraphQLProtoSchemaMapper_Bean it reads is stored in addBeans4. Called any
        // earlier, those lookups would yield null and the observers would hold null Suppliers.
        this.addObservers1(beans, observers);
        // Nothing in this class ever adds to this list or to the contexts map, so both reach
        // Components empty. The interceptor beans built in addBeans5 and addBeans4 travel only
        // inside the bean map, not in this list.
        List interceptors = new ArrayList<>();
        Map contexts = new HashMap<>();
        // values() returns a live view of the map, not a copy. No put follows this line, so the
        // view's contents are final from here on. Its iteration order follows HashMap hashing, not
        // the order in which the beans were put.
        Collection<InjectableBean<?>> beansColl = beans.values();
        // Filled by three methods that only append and never read the list back. Unlike the bean
        // map, these entries do not depend on one another, so the order of the three calls only
        // decides the order of the entries in the list.
        List<RemovedBeanImpl> removedBeans = new ArrayList<>();
        // If any descriptor's type cannot be loaded or its class cannot be initialized, the
        // throwable escapes getComponents from here. No Components object is returned, even though
        // every bean and observer has already been built by then.
        this.addRemovedBeans1(removedBeans);
        this.addRemovedBeans2(removedBeans);
        this.addRemovedBeans3(removedBeans);
        // The raw Collection casts drop the generic element types, so the typed map view and the
        // RemovedBeanImpl list can be passed to the Components constructor. The resulting
        // unchecked warning is suppressed on the method.
        return new Components((Collection) beansColl, observers, interceptors, contexts, (Collection) removedBeans);
    }

    /**
     * First group. Most entries are beans built with no arguments; these must exist before
     * anything reads them. The rest are producer-method beans whose declaring bean was stored a
     * few lines earlier in this same method. These entries are the roots that addBeans2 to
     * addBeans5 and addObservers1 later look up by key.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        // Read back in addBeans3 as the second argument of KafkaConnector_Bean, next to the
        // ExecutionHolder_Bean.
        beans.put("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c", new KafkaCDIEvents_Bean());
        // Read back in addBeans3 as the second argument of MongoClients_Bean. The MongodbConfig
        // synthetic bean stored at the end of this method is the first argument.
        beans.put("7b91c7b8f1e51d42737426730fbdfe1288666f0d", new MongoClientSupport_7b91c7b8f1e51d42737426730fbdfe1288666f0d_Synthetic_Bean());
        // Its only reader is the getAllThreadContext producer-method bean in addBeans4, which
        // takes it as its single Supplier.
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        // Read once, by the produceRouter producer-method bean in addBeans4.
        beans.put("9668042d4e9a29d5b4421f8667371f65e67c4c7a", new RouterProducer_Bean());
        // The kogitoTypesDescriptor producer-method bean below reads this entry.
        // ProtobufService_Bean in addBeans3 in turn takes that producer bean, so this entry must
        // precede both.
        beans.put("1060613843488ecc2453e322484e756e6c05862b", new ProtostreamProducer_Bean());
        // The most reused root. It is passed twice to QuarkusWorkerPoolRegistry_Bean, once each to
        // WorkerPoolRegistry_Bean and KafkaConnector_Bean, and to its own terminate observer in
        // addObservers1.
        beans.put("40d44274565feb5cea0ada14d7f39af6f9b2ce69", new ExecutionHolder_Bean());
        // Becomes the second argument of DefaultTenantConfigResolver_Bean in addBeans2, next to
        // the boolean config producer bean.
        beans.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3", new TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());
        // Read by every VertxProducer producer-method bean, here and in addBeans2 and addBeans4,
        // and by the undeployVerticles observer. It has to be stored before the first of those
        // lookups, which comes a few lines below.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        // The ipm producer-method bean in addBeans2 is built from this entry. That ipm bean then
        // feeds HttpAuthenticator_Bean, SecurityIdentityAssociation_Bean and HttpAuthorizer_Bean.
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        // Read by HttpAuthorizer_Bean in addBeans3 and by RolesAllowedInterceptor_Bean and
        // AuthenticatedInterceptor_Bean in addBeans5; each receives the same map entry.
        beans.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new AuthorizationController_Bean());
        // Passed as the second argument to the axle, rx, eventbus and mutiny producer-method
        // beans. The axleEventBus, mutinyEventBus and rxEventBus beans do not take it directly.
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        // Its single reader is the metricName producer-method bean in addBeans4.
        beans.put("36c67140503b88e2efa7d2c0479c920be75d91bb", new MetricNameFactory_Bean());
        // Read by the objectMapper producer-method bean in addBeans4. That bean also gets a
        // MapValueSupplier over the Jackson config support key stored further down in this method.
        beans.put("7f01717766ad602cbb8025e03fed6aba9823b38b", new ObjectMapperProducer_Bean());
        // Root of every config producer-method bean. getIntegerValue, produceStringConfigProperty,
        // produceBooleanConfigProperty and produceOptionalConfigValue read it in addBeans2, and
        // getConfig reads it in addBeans4.
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
        // Becomes the first of three arguments to ReactiveMessagingEventConsumer_Bean in
        // addBeans3.
        beans.put("d289e83a87706d07cbbe767d3293837336c25438", new ObjectNodeMessageCodec_Bean());
        // The dateTimeScalar producer-method bean in addBeans2 reads it. GraphQLSchemaManager_Bean
        // in addBeans3 then receives that scalar bean.
        beans.put("0ab7567c3811178617b683d0f4decf09a8bc0d6f", new GraphQLScalarTypeProducer_Bean());
        // Both entries were put above in this method, so these lookups return beans, not null.
        // Each Object is cast raw to Supplier when passed on. A null would pass the cast unchanged
        // and reach the constructor, while a stored object that does not implement Supplier would
        // fail with ClassCastException.
        Object dependency16 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object dependency17 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The VertxProducer_ProducerMethod_axle bean is read again in addBeans4 as the second
        // argument of the axleEventBus producer-method bean.
        beans.put("fae48a4292f4efd28662a4fa743d0fc6ac5d66e3", new VertxProducer_ProducerMethod_axle_0e5be0f8623c114994e268d0facabac8dc8a9d04_Bean((Supplier) dependency16,
            (Supplier) dependency17));
        // Shared by three later beans: the third argument of MediatorManager_Bean in addBeans2,
        // and the readiness and liveness check beans in addBeans3.
        beans.put("bcd8482aff758267c396b260ac0902d8b2f5b81c", new HealthCenter_Bean());
        // Its only reader is MongoStorageManager_Bean in addBeans3, where it is the second
        // argument after MongoClientManager_Bean.
        beans.put("d0205d872182a3b836061fb1dd1cf2386ea4d3e3", new MongoModelServiceImpl_Bean());
        // Each producer-method bean looks the same two keys up again into fresh locals instead of
        // reusing dependency16 and dependency17. The map returns the same objects each time, so
        // every Vertx producer shares one VertxProducer_Bean and one Vertx synthetic bean.
        Object dependency21 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object dependency22 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The VertxProducer_ProducerMethod_rx bean is read again in addBeans4 by the rxEventBus
        // producer-method bean.
        beans.put("2a2cbd7593441d92d64533e65d30b5eb4b902116", new VertxProducer_ProducerMethod_rx_02c8a87d98eebd4229185a5c68ec92a71d190811_Bean((Supplier) dependency21,
            (Supplier) dependency22));
        // The MongoClient synthetic bean becomes the first argument of MongoClientManager_Bean in
        // addBeans2. The ReactiveMongoClient synthetic bean is the second.
        beans.put("d2b13ff4bbc14069809c540bdc885c49da4586c6", new MongoClient_d2b13ff4bbc14069809c540bdc885c49da4586c6_Synthetic_Bean());
        // Both registry producer-method beans read this entry: getApplicationRegistry in addBeans2
        // and getBaseRegistry in addBeans4.
        beans.put("4aacb8cab9d6c20d9246f5a766e838cd123d848b", new MetricRegistries_Bean());
        // Read once, as the second argument of SecurityConstrainer_Bean in addBeans2, next to
        // SecurityIdentityProxy_Bean.
        beans.put("878ea92f854303317df5146707e738a696454a31", new SecurityCheckStorage_878ea92f854303317df5146707e738a696454a31_Synthetic_Bean());
        // Never fetched with beans.get anywhere in this class. The only reference to its key is
        // the MapValueSupplier handed to the objectMapper producer-method bean in addBeans4.
        beans.put("2f081b3bc62b448881ad566ec539714deb03ce0d", new JacksonConfigSupport_2f081b3bc62b448881ad566ec539714deb03ce0d_Synthetic_Bean());
        // Becomes the first of five arguments to MediatorManager_Bean in addBeans2.
        beans.put("080bb5baab42603955814a9135712b6176d3f167", new InternalChannelRegistry_Bean());
        // Read by the getCurrent producer-method bean in addBeans4 and by nothing else here.
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        // Becomes the fourth argument of MediatorManager_Bean in addBeans2.
        beans.put("771dd850e3b041adfff74dbb60e0493a0cf8ffc1", new MediatorFactory_Bean());
        // The createKafkaRuntimeConfig producer-method bean in addBeans2 reads it.
        // KafkaHealthCheck_Bean in addBeans4 then takes that producer bean.
        beans.put("dd788bcb4692a49be2ad46b327666c79b58296cb", new KafkaRuntimeConfigProducer_Bean());
        // The ProtostreamProducer_Bean was put above in this method, so this lookup returns it
        // rather than null.
        Object dependency31 = beans.get("1060613843488ecc2453e322484e756e6c05862b");
        // This kogitoTypesDescriptor bean is the first argument of ProtobufService_Bean in
        // addBeans3. It must be stored before addBeans3 runs.
        beans.put("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5", new ProtostreamProducer_ProducerMethod_kogitoTypesDescriptor_a75ba02ea92b4b85acf7b0cf41646d698e05d1b2_Bean((Supplier) dependency31));
        Object dependency33 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object dependency34 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The eventbus producer-method bean becomes the second argument of
        // ReactiveMessagingEventConsumer_Bean in addBeans3.
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((Supplier) dependency33,
            (Supplier) dependency34));
        // Read in addBeans3 as the first argument of MongoClients_Bean; the MongoClientSupport
        // synthetic bean is the second.
        beans.put("e6169e0a353725386a3d60b0c9b8bad5cc194712", new MongodbConfig_e6169e0a353725386a3d60b0c9b8bad5cc194712_Synthetic_Bean());
    }

    /**
     * Second group. It builds the config-property producer beans, the security identity chain, the
     * messaging mediator, the health registries and the storage chain from the cache service up to
     * IndexingService_Bean. Several entries are put here and read again later in this same method,
     * so the put order inside the method matters as much as the order between methods.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        // Stored first so that MongoClientManager_Bean, further down, finds it as its second
        // argument.
        beans.put("afcbcf6dad636d255df730977b21f823ec3c9f2e", new ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean());
        // Fetches the ConfigProducer_Bean stored in addBeans1. That is why addBeans1 must run
        // before this method.
        Object dependency1 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The getIntegerValue bean is later the second argument of MediatorManager_Bean below and
        // the fifth argument of SmallRyeHealthReporter_Bean in addBeans3.
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier) dependency1));
        // Reads the IdentityProviderManagerCreator_Bean stored in addBeans1.
        Object dependency3 = beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        // Read three times afterwards: by HttpAuthenticator_Bean and
        // SecurityIdentityAssociation_Bean below, and by HttpAuthorizer_Bean in addBeans3. It must
        // be put before the first of these.
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier) dependency3));
        Object dependency5 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The most widely read config entry. IndexSchemaAcceptor_Bean, Producer_Bean and
        // AsyncHealthCheckFactory_Bean use it here. In addBeans3, VertxRouterSetup_Bean,
        // MultiTenantResolver_Bean (for both arguments) and SmallRyeHealthReporter_Bean use it.
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier) dependency5));
        Object dependency7 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object dependency8 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The VertxProducer_ProducerMethod_mutiny bean is read in addBeans4 by the mutinyEventBus
        // producer-method bean.
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier) dependency7,
            (Supplier) dependency8));
        // The ipm producer-method bean was put a few lines above, so this lookup is non-null.
        Object dependency10 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // HttpAuthenticator_Bean becomes the second argument of HttpAuthorizer_Bean in addBeans3.
        beans.put("d464dbe1801605d19672b28af98d864be3ecec15", new HttpAuthenticator_Bean((Supplier) dependency10));
        // Both locals fetch the ExecutionHolder_Bean under one key, so the constructor receives
        // the identical object for both Supplier parameters.
        Object dependency12 = beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        Object dependency13 = beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        // QuarkusWorkerPoolRegistry_Bean is then the fifth argument of MediatorManager_Bean below,
        // and it backs the terminate observer built in addObservers1.
        beans.put("fe0001539eb129185d635db01a0b8cbb568da961", new QuarkusWorkerPoolRegistry_Bean((Supplier) dependency12, (Supplier) dependency13));
        Object dependency15 = beans.get("dd788bcb4692a49be2ad46b327666c79b58296cb");
        // The createKafkaRuntimeConfig bean is read in addBeans4 as the single argument of
        // KafkaHealthCheck_Bean.
        beans.put("7b1162b3ccfd5185f9db5e9e5bd2401482a0f18d", new KafkaRuntimeConfigProducer_ProducerMethod_createKafkaRuntimeConfig_a41e84eb561a7ef6e6a9dc4dd24b6a5910ca2e7f_Bean((Supplier) dependency15));
        // MediatorManager_Bean takes five Suppliers. The InternalChannelRegistry, HealthCenter and
        // MediatorFactory beans come from addBeans1. The getIntegerValue and
        // QuarkusWorkerPoolRegistry beans were put above in this method. If the registry's put
        // were moved below this point, dependency22 would be null.
        Object dependency17 = beans.get("080bb5baab42603955814a9135712b6176d3f167");
        Object dependency18 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object dependency20 = beans.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        Object dependency21 = beans.get("771dd850e3b041adfff74dbb60e0493a0cf8ffc1");
        Object dependency22 = beans.get("fe0001539eb129185d635db01a0b8cbb568da961");
        // MediatorManager_Bean is later the only argument of
        // SmallRyeReactiveMessagingLifecycle_Bean in addBeans3.
        beans.put("3abace86d335bb8eea8c05697f522a66419111dc", new MediatorManager_Bean((Supplier) dependency17,
            (Supplier) dependency18,
            (Supplier) dependency20,
            (Supplier) dependency21,
            (Supplier) dependency22));
        // Reads the MetricRegistries_Bean stored in addBeans1.
        Object dependency24 = beans.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
        // The getApplicationRegistry bean is the sole argument of six metrics interceptor beans in
        // addBeans5: Timed, Metered, Metrics, ConcurrentGauge, Counted and SimplyTimed.
        beans.put("0d791bee718f7cb74b66ef826d40ab530d020963", new MetricRegistries_ProducerMethod_getApplicationRegistry_3084f885749d4d534e6c1a0434dc45444ee9cbec_Bean((Supplier) dependency24));
        Object dependency26 = beans.get("0ab7567c3811178617b683d0f4decf09a8bc0d6f");
        // The dateTimeScalar bean becomes the second argument of GraphQLSchemaManager_Bean in
        // addBeans3.
        beans.put("f9c03946dd1b1f499623bb885d5e905fb2bc1141", new GraphQLScalarTypeProducer_ProducerMethod_dateTimeScalar_9e1f3e4e2c7b9c7ec6dd0a4405e6cf97266c3bba_Bean((Supplier) dependency26));
        Object dependency28 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The boolean config bean is read by DefaultTenantConfigResolver_Bean below, and by
        // ProtobufMonitorService_Bean and VertxRouterSetup_Bean in addBeans3.
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier) dependency28));
        Object dependency30 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The optional config bean becomes the second argument of ProtobufMonitorService_Bean in
        // addBeans3.
        beans.put("063b45127b11d19c135288bd03ecc4e0b1d9694b", new ConfigProducer_ProducerMethod_produceOptionalConfigValue_ee0d6f41f2179c75c97fd458cb497ef0c9c8c9de_Bean((Supplier) dependency30));
        Object dependency32 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // SecurityIdentityAssociation_Bean feeds SecurityIdentityProxy_Bean below and the
        // principal producer-method bean in addBeans4.
        beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", new SecurityIdentityAssociation_Bean((Supplier) dependency32));
        Object dependency34 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // IndexSchemaAcceptor_Bean becomes the only argument of IndexManager_Bean in addBeans3.
        beans.put("eccd30814ea696773d55b3bcbb18d7f4c65da20f", new IndexSchemaAcceptor_Bean((Supplier) dependency34));
        Object dependency36 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Producer_Bean is read a few lines below by its cacheService producer-method bean, which
        // begins the storage chain.
        beans.put("f0e9075f98af1c9d9bd59b9d2f4b26b3ce912629", new Producer_Bean((Supplier) dependency36));
        Object dependency38 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // AsyncHealthCheckFactory_Bean must be stored before the liveness and readiness
        // registries, because each of them takes it as its single argument. All three, plus the
        // string config bean, later reach SmallRyeHealthReporter_Bean.
        beans.put("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c", new AsyncHealthCheckFactory_Bean((Supplier) dependency38));
        Object dependency40 = beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean((Supplier) dependency40));
        Object dependency42 = beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new ReadinessHealthRegistry_Bean((Supplier) dependency42));
        Object dependency44 = beans.get("d2b13ff4bbc14069809c540bdc885c49da4586c6");
        Object dependency45 = beans.get("afcbcf6dad636d255df730977b21f823ec3c9f2e");
        // Combines the two Mongo client synthetic beans from this method and addBeans1. The result
        // is the first argument of MongoStorageManager_Bean in addBeans3.
        beans.put("a129e988aa4350b17ab7ac83f4722471521ce040", new MongoClientManager_Bean((Supplier) dependency44, (Supplier) dependency45));
        Object dependency47 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object dependency48 = beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        // DefaultTenantConfigResolver_Bean is shared by OidcIdentityProvider_Bean and
        // OidcAuthenticationMechanism_Bean in addBeans3.
        beans.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3", new DefaultTenantConfigResolver_Bean((Supplier) dependency47, (Supplier) dependency48));
        Object dependency50 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // SecurityIdentityProxy_Bean is read three times below, by OidcJsonWebTokenProducer_Bean,
        // SecurityConstrainer_Bean and OidcTokenCredentialProducer_Bean, so it must come before
        // all three.
        beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", new SecurityIdentityProxy_Bean((Supplier) dependency50));
        Object dependency52 = beans.get("f0e9075f98af1c9d9bd59b9d2f4b26b3ce912629");
        // The cacheService bean is the single argument of DataIndexStorageServiceImpl_Bean, the
        // next link in the storage chain.
        beans.put("eab98353764b4b03793a371060db159754cd38fb", new Producer_ProducerMethod_cacheService_90520a5692ba766bb34ce638a1fdc46e3e55067d_Bean((Supplier) dependency52));
        Object dependency54 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        // OidcJsonWebTokenProducer_Bean backs its currentAccessToken producer-method bean here and
        // its currentIdToken producer-method bean in addBeans4.
        beans.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", new OidcJsonWebTokenProducer_Bean((Supplier) dependency54));
        Object dependency56 = beans.get("eab98353764b4b03793a371060db159754cd38fb");
        // DataIndexStorageServiceImpl_Bean is read by IndexingService_Bean below, and by
        // GraphQLSchemaManager_Bean and ProcessIndexObserver_Bean in addBeans3.
        beans.put("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd", new DataIndexStorageServiceImpl_Bean((Supplier) dependency56));
        Object dependency58 = beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        // This currentAccessToken bean is the only argument of CommonJwtProducer_Bean in
        // addBeans4.
        beans.put("081a5885ff4aba97d3166ec1ebcc6e184a58c494", new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean((Supplier) dependency58));
        Object dependency60 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        Object dependency61 = beans.get("878ea92f854303317df5146707e738a696454a31");
        // Pairs the proxy from above with the SecurityCheckStorage synthetic bean from addBeans1.
        // The result feeds SecurityHandler_Bean next.
        beans.put("20276a2662fe9c7954a4032e0bcede55c7a12722", new SecurityConstrainer_Bean((Supplier) dependency60, (Supplier) dependency61));
        Object dependency63 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        // OidcTokenCredentialProducer_Bean is read four times in addBeans4, once by each of its
        // producer-method beans.
        beans.put("d424182439546ee18c1ffb564ed4c460d0e714dc", new OidcTokenCredentialProducer_Bean((Supplier) dependency63));
        Object dependency65 = beans.get("20276a2662fe9c7954a4032e0bcede55c7a12722");
        // SecurityHandler_Bean is passed to the RolesAllowed, Authenticated, DenyAll and PermitAll
        // interceptor beans in addBeans5.
        beans.put("c0a4a0bcb4fe9fab090277d77752bad39d5502f6", new SecurityHandler_Bean((Supplier) dependency65));
        Object dependency67 = beans.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
        // IndexingService_Bean becomes the third argument of ReactiveMessagingEventConsumer_Bean
        // in addBeans3.
        beans.put("c9fb723af697dc39caa03fa7063ad7a14c238de3", new IndexingService_Bean((Supplier) dependency67));
    }

    /**
     * Third group. It completes the GraphQL chain and the protobuf pair, and builds the HTTP,
     * OIDC, messaging, Mongo and health beans that consume entries from the first two groups. It
     * also holds the only constructor argument in the class whose key is put after the bean that
     * needs it; every other lookup finds an entry that already exists.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans3(Map<String, InjectableBean<?>> beans) {
        // Combines the storage service from addBeans2 with the dateTimeScalar bean. Both exist
        // already, so GraphQLSchemaManager_Bean can be built first in this group.
        Object dependency = beans.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
        Object dependency1 = beans.get("f9c03946dd1b1f499623bb885d5e905fb2bc1141");
        // GraphQLSchemaManager_Bean is read by GraphQLInstrumentation_Bean and
        // GraphQLProducer_Bean below, and by GraphQLProtoSchemaMapper_Bean in addBeans4.
        beans.put("5e0255adac1af7b22b24c9ac2c703e4e25be7b73", new GraphQLSchemaManager_Bean((Supplier) dependency, (Supplier) dependency1));
        Object dependency3 = beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        // GraphQLInstrumentation_Bean must be stored before GraphQLProducer_Bean, which takes it
        // as its first argument.
        beans.put("a7e9042b40d02db6952572b45ca836c8cd36e30a", new GraphQLInstrumentation_Bean((Supplier) dependency3));
        Object dependency5 = beans.get("a7e9042b40d02db6952572b45ca836c8cd36e30a");
        Object dependency6 = beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        // The order manager, then instrumentation, then producer is required because each
        // constructor reads the entries put just above it.
        beans.put("521df50a32d99beded4b023437a2103dadf67d13", new GraphQLProducer_Bean((Supplier) dependency5, (Supplier) dependency6));
        Object dependency8 = beans.get("521df50a32d99beded4b023437a2103dadf67d13");
        // The createGraphQL bean becomes the second argument of VertxRouterSetup_Bean further
        // down.
        beans.put("3135cbf851c23e78e59fdf69758df6b899bc6de6", new GraphQLProducer_ProducerMethod_createGraphQL_22af205032913a76b3337ddc3213fab0fede7637_Bean((Supplier) dependency8));
        // The boolean config bean and the optional config bean come from addBeans2.
        Object dependency10 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object dependency11 = beans.get("063b45127b11d19c135288bd03ecc4e0b1d9694b");
        // The ProtobufService bean is registered below, so it is looked up lazily from the map
        MapValueSupplier dependency12 = new MapValueSupplier<>(beans, "f227d9e84f003025c367f105860f3514b52092bc");
        // ProtobufService_Bean, put next, takes this monitor bean as its second argument, so the
        // two beans depend on each other. Building the monitor with the deferred supplier breaks
        // that cycle. The supplier can only find the service after the next put has run, which
        // happens before this method returns.
        beans.put("199e1ef672227e3191325cca858144fc2a0575c0", new ProtobufMonitorService_Bean((Supplier) dependency10, (Supplier) dependency11, (Supplier) dependency12));
        Object dependency13 = beans.get("650b7bec7f6eaf1a6ee50894a1ecbfed1a8ef6b5");
        Object dependency14 = beans.get("199e1ef672227e3191325cca858144fc2a0575c0");
        // Its first argument is the kogitoTypesDescriptor bean from addBeans1. This same map entry
        // later backs the onStart observer, while the monitor backs the onStop observer.
        beans.put("f227d9e84f003025c367f105860f3514b52092bc", new ProtobufService_Bean((Supplier) dependency13, (Supplier) dependency14));
        Object dependency16 = beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        // Takes the ExecutionHolder_Bean once, whereas QuarkusWorkerPoolRegistry_Bean in addBeans2
        // takes it for both of its arguments.
        beans.put("553819a81c2730b27bddeb9aa61c841e75cdccd1", new WorkerPoolRegistry_Bean((Supplier) dependency16));
        Object dependency18 = beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        // Uses the DefaultTenantConfigResolver_Bean stored in addBeans2, the same entry
        // OidcAuthenticationMechanism_Bean receives below.
        beans.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", new OidcIdentityProvider_Bean((Supplier) dependency18));
        // None of these three keys is looked up anywhere in this class, so these beans reach
        // Components only through the map values.
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        beans.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());
        beans.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176", new PathMatchingHttpSecurityPolicy_Bean());
        Object dependency23 = beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Object dependency24 = beans.get("d464dbe1801605d19672b28af98d864be3ecec15");
        Object dependency25 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // Gathers AuthorizationController_Bean from addBeans1 plus HttpAuthenticator_Bean and the
        // ipm producer-method bean from addBeans2. All three must already be stored.
        beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", new HttpAuthorizer_Bean((Supplier) dependency23, (Supplier) dependency24, (Supplier) dependency25));
        Object dependency27 = beans.get("3abace86d335bb8eea8c05697f522a66419111dc");
        // SmallRyeReactiveMessagingLifecycle_Bean backs the onApplicationStart observer built in
        // addObservers1.
        beans.put("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9", new SmallRyeReactiveMessagingLifecycle_Bean((Supplier) dependency27));
        Object dependency29 = beans.get("7b13444b79509a086ec2d51b9bcd2ef686a1f0cd");
        // ProcessIndexObserver_Bean takes the storage service and later backs the
        // onProcessIndexEvent observer.
        beans.put("4360e2943c1f9fe4a87589cb1e11037da0893f11", new ProcessIndexObserver_Bean((Supplier) dependency29));
        // Like the earlier no-argument beans in this group, these three keys are never read back
        // here.
        beans.put("d96b52b02f005c565c5f929aa8805b982e04d476", new DefaultTokenStateManager_Bean());
        beans.put("46755e4d44a5b0843cd33f11fa154d3a612768c5", new ConfiguredChannelFactory_Bean());
        beans.put("60c775d4342f68532d73372eca73362c48bb096e", new MongoHealthCheck_Bean());
        Object dependency34 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object dependency35 = beans.get("3135cbf851c23e78e59fdf69758df6b899bc6de6");
        Object dependency36 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // Its three arguments are the boolean config bean, the createGraphQL bean and the string
        // config bean. It backs the setupRouter observer.
        beans.put("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac", new VertxRouterSetup_Bean((Supplier) dependency34, (Supplier) dependency35, (Supplier) dependency36));
        Object dependency38 = beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        beans.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb", new OidcAuthenticationMechanism_Bean((Supplier) dependency38));
        Object dependency40 = beans.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        // The readiness check and the liveness check further down both receive the same
        // HealthCenter_Bean entry from addBeans1.
        beans.put("73f340e95691c56f71646cb78b5344386b570e5c", new SmallRyeReactiveMessagingReadinessCheck_Bean((Supplier) dependency40));
        // Both locals read the string config bean under one key, so MultiTenantResolver_Bean
        // receives the identical object for both parameters.
        Object dependency42 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object dependency43 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        beans.put("543e838a000e8bb3e70ed15e9e24843845719703", new MultiTenantResolver_Bean((Supplier) dependency42, (Supplier) dependency43));
        Object dependency45 = beans.get("eccd30814ea696773d55b3bcbb18d7f4c65da20f");
        // IndexManager_Bean backs two observers in addObservers1: onIndexCreateOrUpdateEvent and
        // onSchemaRegisteredEvent.
        beans.put("e18fb86e7c2f87fb650fb770328613f1edd7a0cc", new IndexManager_Bean((Supplier) dependency45));
        Object dependency47 = beans.get("bcd8482aff758267c396b260ac0902d8b2f5b81c");
        beans.put("39aa2d28a3930e1c4c027cb5253814afff979fad", new SmallRyeReactiveMessagingLivenessCheck_Bean((Supplier) dependency47));
        // Has no constructor arguments. Its only use in this class is the
        // onFileDescriptorRegistered observer.
        beans.put("097f795af48fd845d6ca4422cebae655e8990d87", new ProtoDomainModelProducer_Bean());
        Object dependency50 = beans.get("a129e988aa4350b17ab7ac83f4722471521ce040");
        Object dependency51 = beans.get("d0205d872182a3b836061fb1dd1cf2386ea4d3e3");
        // Needs MongoClientManager_Bean from addBeans2 and MongoModelServiceImpl_Bean from
        // addBeans1. Neither was put in this method.
        beans.put("e48f51d46bfd481bf720ca86ff79c9d3e3ff0704", new MongoStorageManager_Bean((Supplier) dependency50, (Supplier) dependency51));
        Object dependency53 = beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        Object dependency54 = beans.get("64b7e05462cc2e59baedc4ba6ba14a02c0accb4c");
        // KafkaConnector_Bean takes the ExecutionHolder_Bean and KafkaCDIEvents_Bean, and backs
        // the terminate observer built in addObservers1.
        beans.put("74497f51b2a30be0f52beb67aa06298d11892e43", new KafkaConnector_Bean((Supplier) dependency53, (Supplier) dependency54));
        Object dependency56 = beans.get("e6169e0a353725386a3d60b0c9b8bad5cc194712");
        Object dependency57 = beans.get("7b91c7b8f1e51d42737426730fbdfe1288666f0d");
        // Both arguments are synthetic beans from addBeans1: the MongodbConfig bean first, then
        // the MongoClientSupport bean.
        beans.put("3ac0990329a61a1ef174bb3ae3b9fe75cbd560aa", new MongoClients_Bean((Supplier) dependency56, (Supplier) dependency57));
        Object dependency59 = beans.get("a369207d86fcb9dd9049f7ac1b5b996bb7f9346c");
        Object dependency60 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object dependency61 = beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Object dependency62 = beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Object dependency63 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        // Arguments in order: the health check factory, the string config bean, the liveness
        // registry, the readiness registry and the getIntegerValue bean. All of them were stored
        // in addBeans2.
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new SmallRyeHealthReporter_Bean((Supplier) dependency59,
            (Supplier) dependency60,
            (Supplier) dependency61,
            (Supplier) dependency62,
            (Supplier) dependency63));
        Object dependency65 = beans.get("d289e83a87706d07cbbe767d3293837336c25438");
        Object dependency66 = beans.get("6edab999acfb68134b0573a83e11204e293dc7da");
        Object dependency67 = beans.get("c9fb723af697dc39caa03fa7063ad7a14c238de3");
        // Arguments in order: the message codec from addBeans1, the eventbus producer-method bean,
        // and IndexingService_Bean from addBeans2. This bean backs the
        // onDomainModelRegisteredEvent observer.
        beans.put("ddebb831d8014af1c20bb2a53961eb0e73871e3e", new ReactiveMessagingEventConsumer_Bean((Supplier) dependency65,
            (Supplier) dependency66,
            (Supplier) dependency67));
        // Built with no arguments, and its key is never read back in this class.
        beans.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());
    }

    /**
     * Fourth group. It holds producer-method beans whose declaring beans were stored in earlier
     * groups, plus synthetic and no-argument beans. Every beans.get here targets a key put in
     * addBeans1 to addBeans3, so the entries within this method do not depend on one another and
     * their order could change freely.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans4(Map<String, InjectableBean<?>> beans) {
        Object dependency = beans.get("5e0255adac1af7b22b24c9ac2c703e4e25be7b73");
        // Reads GraphQLSchemaManager_Bean from addBeans3. It backs the second
        // onDomainModelRegisteredEvent observer, alongside the one from
        // ReactiveMessagingEventConsumer_Bean.
        beans.put("a701f2e1ff0cd5f70110d7c06629da009dabfb49", new GraphQLProtoSchemaMapper_Bean((Supplier) dependency));
        // Like the converters, the channel factory and MetricsRequestHandler_Bean below, this
        // no-argument bean is never looked up again by key.
        beans.put("41ca58909f05f7cb762f9991ab1eecf13e1ad06b", new MetricDecorator_Bean());
        Object dependency3 = beans.get("7b1162b3ccfd5185f9db5e9e5bd2401482a0f18d");
        // KafkaHealthCheck_Bean takes the createKafkaRuntimeConfig producer-method bean stored in
        // addBeans2.
        beans.put("1dd4917f71c0d3ceec8c8529628e401d2a2f6f14", new KafkaHealthCheck_Bean((Supplier) dependency3));
        beans.put("c4545b33a630ce40454cc84d695377d06116d6b1", new MetricsRequestHandler_Bean());
        beans.put("9ba5dc69b94bc805862edc7b57f3fe6938d28ae4", new ConsumerRecordConverter_Bean());
        beans.put("51cd441efb5f4dfe04ccd2c639bfdb02cd1a43bc", new LegacyConfiguredChannelFactory_Bean());
        Object dependency8 = beans.get("081a5885ff4aba97d3166ec1ebcc6e184a58c494");
        // Takes the OidcJsonWebTokenProducer currentAccessToken bean from addBeans2.
        beans.put("237613c1329b339f363645b826c361338c71e489", new CommonJwtProducer_Bean((Supplier) dependency8));
        beans.put("610ced57ddafeb1c60cb46c1e6651cc9e5c6cf7a", new RecordConverter_Bean());
        Object dependency11 = beans.get("7f01717766ad602cbb8025e03fed6aba9823b38b");
        // The second argument is a MapValueSupplier over the Jackson config support key, not a
        // direct map read. That key was already put in addBeans1, so the entry is present before
        // this constructor runs, and the lookup happens whenever the supplier is asked for its
        // value.
        beans.put("f88ee0f3147467fb5d6ddd8743b8232795b4dbb2", new ObjectMapperProducer_ProducerMethod_objectMapper_3c023e4005a59b460781d8420fdb85a0dcb5c42c_Bean((Supplier) dependency11, new MapValueSupplier<>(beans, "2f081b3bc62b448881ad566ec539714deb03ce0d")));
        Object dependency13 = beans.get("36c67140503b88e2efa7d2c0479c920be75d91bb");
        // Reads MetricNameFactory_Bean from addBeans1.
        beans.put("5d7a0ca98f2c6c82ee679397e0f5068453bbe3d4", new MetricNameFactory_ProducerMethod_metricName_75eed827f480e60dbfa390264b4c5c60dc12bde0_Bean((Supplier) dependency13));
        Object dependency15 = beans.get("9668042d4e9a29d5b4421f8667371f65e67c4c7a");
        // Reads RouterProducer_Bean from addBeans1.
        beans.put("2f4cbcc73234827699a8552d22b09a89e86fc75b", new RouterProducer_ProducerMethod_produceRouter_47a03b0c0aa0db1a64462fa81c394956a357811a_Bean((Supplier) dependency15));
        Object dependency17 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        // The four OidcTokenCredentialProducer producer-method beans here each fetch the same
        // declaring bean from addBeans2 into their own local.
        beans.put("3dc99e79d7caf2281a25fb4ecc80ede9a74fc183", new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean((Supplier) dependency17));
        Object dependency19 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beans.put("7ea671ebc783407c3d1aeedf2fe7aa12e35fc6b5", new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean((Supplier) dependency19));
        Object dependency21 = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        // Reads SmallRyeContextPropagationProvider_Bean from addBeans1.
        beans.put("aae49735de9751589ef161fe3527821f203be213", new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean((Supplier) dependency21));
        Object dependency23 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beans.put("a537fbe3d2916b5ccb92e4d59a23eef4776e63c3", new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean((Supplier) dependency23));
        Object dependency25 = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
        // Reads CurrentVertxRequest_Bean from addBeans1.
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier) dependency25));
        Object dependency27 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beans.put("4fb3aa8f559ac990453f4946b393e244f7a296fb", new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean((Supplier) dependency27));
        Object dependency29 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // Uses the same SecurityIdentityAssociation_Bean entry that SecurityIdentityProxy_Bean
        // received in addBeans2.
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean((Supplier) dependency29));
        Object dependency31 = beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        // The second producer-method bean on OidcJsonWebTokenProducer_Bean; currentAccessToken was
        // built in addBeans2.
        beans.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c", new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean((Supplier) dependency31));
        Object dependency33 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object dependency34 = beans.get("fae48a4292f4efd28662a4fa743d0fc6ac5d66e3");
        // Unlike the axle producer, which took the Vertx synthetic bean, this one takes
        // VertxProducer_Bean plus the VertxProducer_ProducerMethod_axle bean stored in addBeans1.
        beans.put("c7faeb8315341d07043744c0aecc568677ecad64", new VertxProducer_ProducerMethod_axleEventBus_22e5199cb197241a6ed9918c5c1fb778c137058b_Bean((Supplier) dependency33, (Supplier) dependency34));
        Object dependency36 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The fifth bean derived from ConfigProducer_Bean; the other four were built in addBeans2.
        beans.put("4689fc41fd78e6d0859b96f56865a75ccd1dde11", new ConfigProducer_ProducerMethod_getConfig_3239e733560478b1cd66965e2a7b33065ff9aa4c_Bean((Supplier) dependency36));
        Object dependency38 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object dependency39 = beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
        // Follows the same pattern as the axleEventBus bean, using the
        // VertxProducer_ProducerMethod_mutiny bean from addBeans2.
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b", new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean((Supplier) dependency38, (Supplier) dependency39));
        Object dependency41 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object dependency42 = beans.get("2a2cbd7593441d92d64533e65d30b5eb4b902116");
        // Follows the same pattern, using the VertxProducer_ProducerMethod_rx bean from addBeans1.
        beans.put("2eddcd9cdca607d5b60f12ba657bbe9cb9252059", new VertxProducer_ProducerMethod_rxEventBus_382d702496a3adb93b5abb1e6d09df7ee08115ba_Bean((Supplier) dependency41, (Supplier) dependency42));
        Object dependency44 = beans.get("4aacb8cab9d6c20d9246f5a766e838cd123d848b");
        // Shares MetricRegistries_Bean with the application registry bean built in addBeans2.
        beans.put("4c9ba4aca294e732742c0f78640e68d85aff423b", new MetricRegistries_ProducerMethod_getBaseRegistry_e56b5ceca5dffed0536072f193288aa3c689b2b6_Bean((Supplier) dependency44));
        // These five synthetic beans take no arguments and their keys are not read anywhere in
        // this class.
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        // This interceptor bean goes into the bean map, not into the interceptors list, which
        // stays empty.
        beans.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
    }

    /**
     * Fifth group, made only of interceptor beans. The security interceptors take
     * AuthorizationController_Bean and/or SecurityHandler_Bean. The metrics interceptors take the
     * application registry bean. LockInterceptor_Bean and
     * SmallRyeCurrentThreadContextInterceptor_Bean take nothing. None of the keys put here is read
     * anywhere in this class, so this method could run at any point after addBeans2.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addBeans5(Map<String, InjectableBean<?>> beans) {
        Object dependency = beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Object dependency1 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        // Takes AuthorizationController_Bean from addBeans1 first and SecurityHandler_Bean from
        // addBeans2 second, the same pair AuthenticatedInterceptor_Bean receives below.
        beans.put("a0028189bbfee9a777e7b9f502ef7043a7f66703", new RolesAllowedInterceptor_Bean((Supplier) dependency, (Supplier) dependency1));
        Object dependency3 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        // Each of the six metrics interceptors re-reads the getApplicationRegistry bean from
        // addBeans2 into its own local.
        beans.put("000426363fcf3b28feaf1beb7dcd783f15dc784f", new TimedInterceptor_Bean((Supplier) dependency3));
        Object dependency5 = beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Object dependency6 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beans.put("ed7e602de88faf73d24caad56857c960e3bdedb5", new AuthenticatedInterceptor_Bean((Supplier) dependency5, (Supplier) dependency6));
        Object dependency8 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beans.put("63be760ea28df2463fec5c9c96dc34202446ba9b", new MeteredInterceptor_Bean((Supplier) dependency8));
        Object dependency10 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beans.put("8dcd5740199c321f0598d50a260df41daeb95dd6", new MetricsInterceptor_Bean((Supplier) dependency10));
        Object dependency12 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beans.put("548cb8479f6ac64f2c41478b4d64e2449d77af27", new ConcurrentGaugeInterceptor_Bean((Supplier) dependency12));
        Object dependency14 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        // DenyAllInterceptor_Bean and PermitAllInterceptor_Bean take only SecurityHandler_Bean,
        // without AuthorizationController_Bean.
        beans.put("dc1f9d562c46e25f52b400256442636df8fc3d50", new DenyAllInterceptor_Bean((Supplier) dependency14));
        Object dependency16 = beans.get("c0a4a0bcb4fe9fab090277d77752bad39d5502f6");
        beans.put("38f8d8236185b49c0930cebf3bcba9b17b8726ac", new PermitAllInterceptor_Bean((Supplier) dependency16));
        // Built with no arguments, like LockInterceptor_Bean at the end of this method.
        beans.put("867583f5d9cd0caa502cc14d54a418974863a0e3", new SmallRyeCurrentThreadContextInterceptor_Bean());
        Object dependency19 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beans.put("6f7f60318b9176f7a2951862207da11ad54a8ec7", new CountedInterceptor_Bean((Supplier) dependency19));
        Object dependency21 = beans.get("0d791bee718f7cb74b66ef826d40ab530d020963");
        beans.put("e661a10d88bf10c1f5944e16d57f1fb1d7f7d74d", new SimplyTimedInterceptor_Bean((Supplier) dependency21));
        beans.put("265f70500b5c319107189b4d187fe5f30f2cb0f4", new LockInterceptor_Bean());
    }

    /**
     * Wraps finished beans into observer objects, each built with one bean entry from the map. The
     * method only reads from the map and never puts into it. A key missing from the map would give
     * an observer a null Supplier, which is why this runs after all five addBeans methods.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void addObservers1(Map<String, InjectableBean<?>> beans, List observers) {
        Object dependency = beans.get("fe0001539eb129185d635db01a0b8cbb568da961");
        // Uses the QuarkusWorkerPoolRegistry_Bean entry from addBeans2, the same object
        // MediatorManager_Bean received.
        observers.add(new QuarkusWorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27((Supplier) dependency));
        Object dependency1 = beans.get("ddebb831d8014af1c20bb2a53961eb0e73871e3e");
        // Reads ReactiveMessagingEventConsumer_Bean from addBeans3.
        observers.add(new ReactiveMessagingEventConsumer_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de((Supplier) dependency1));
        Object dependency2 = beans.get("74497f51b2a30be0f52beb67aa06298d11892e43");
        // Reads KafkaConnector_Bean from addBeans3.
        observers.add(new KafkaConnector_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27((Supplier) dependency2));
        Object dependency3 = beans.get("199e1ef672227e3191325cca858144fc2a0575c0");
        // The onStop observer wraps the ProtobufMonitorService_Bean, and the onStart observer two
        // steps below wraps ProtobufService_Bean. These are the two beans whose cycle is broken by
        // a MapValueSupplier.
        observers.add(new ProtobufMonitorService_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8((Supplier) dependency3));
        Object dependency4 = beans.get("dcdb6ed10ad1f8a1ac8aaa961afaf54418d08cc9");
        // Reads SmallRyeReactiveMessagingLifecycle_Bean from addBeans3.
        observers.add(new SmallRyeReactiveMessagingLifecycle_Observer_onApplicationStart_4e8937813d9e8faff65c3c07f88fa96615b70e70((Supplier) dependency4));
        Object dependency5 = beans.get("f227d9e84f003025c367f105860f3514b52092bc");
        observers.add(new ProtobufService_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463((Supplier) dependency5));
        Object dependency6 = beans.get("097f795af48fd845d6ca4422cebae655e8990d87");
        // Reads ProtoDomainModelProducer_Bean, which was built with no arguments in addBeans3.
        observers.add(new ProtoDomainModelProducer_Observer_onFileDescriptorRegistered_708d80302ae57f82e392806859e985ffddd992b3((Supplier) dependency6));
        Object dependency7 = beans.get("4360e2943c1f9fe4a87589cb1e11037da0893f11");
        // Reads ProcessIndexObserver_Bean from addBeans3.
        observers.add(new ProcessIndexObserver_Observer_onProcessIndexEvent_a371d6b0d9ab558a390febfce2c6ec87e2d0b2b7((Supplier) dependency7));
        Object dependency8 = beans.get("e18fb86e7c2f87fb650fb770328613f1edd7a0cc");
        // This observer and the onSchemaRegisteredEvent observer at the end of the method both
        // wrap the same IndexManager_Bean entry.
        observers.add(new IndexManager_Observer_onIndexCreateOrUpdateEvent_a8c92cc8d3dfd602d7936c148d0f7268fd360432((Supplier) dependency8));
        Object dependency9 = beans.get("a701f2e1ff0cd5f70110d7c06629da009dabfb49");
        // The only key from addBeans4 that is read here, so addBeans4 must have run before this
        // line.
        observers.add(new GraphQLProtoSchemaMapper_Observer_onDomainModelRegisteredEvent_d507a8d7fb4d81650cbb28752dd419d54daff5de((Supplier) dependency9));
        Object dependency10 = beans.get("c22e7f7f125d608ab9c6c737ba9fe019f1f6fdac");
        // Reads VertxRouterSetup_Bean from addBeans3.
        observers.add(new VertxRouterSetup_Observer_setupRouter_a04aa4cee34cc6a553eb86f8b0ddaf1a4d6cb9e4((Supplier) dependency10));
        Object dependency12 = beans.get("40d44274565feb5cea0ada14d7f39af6f9b2ce69");
        // The ExecutionHolder_Bean from addBeans1 is shared with the two worker pool registries
        // and KafkaConnector_Bean.
        observers.add(new ExecutionHolder_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27((Supplier) dependency12));
        Object dependency13 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        // Reads VertxProducer_Bean from addBeans1, the same entry every Vertx producer-method bean
        // received.
        observers.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((Supplier) dependency13));
        Object dependency14 = beans.get("553819a81c2730b27bddeb9aa61c841e75cdccd1");
        // Reads WorkerPoolRegistry_Bean from addBeans3.
        observers.add(new WorkerPoolRegistry_Observer_terminate_01ca61423b802db2b2ec45ffe53148a5efa33e27((Supplier) dependency14));
        Object dependency15 = beans.get("e18fb86e7c2f87fb650fb770328613f1edd7a0cc");
        observers.add(new IndexManager_Observer_onSchemaRegisteredEvent_cc9953f38a03983579cbf2ad8affffe0b318b009((Supplier) dependency15));
    }

    /**
     * Appends removed-bean descriptors. Every entry sits in its own try block with the same steps:
     * read the context class loader, load each type with Class.forName, collect the types in a
     * HashSet, optionally build a qualifier set, then append a RemovedBeanImpl. The first argument
     * is null, SYNTHETIC or PRODUCER_METHOD. The second is a class name, null, or a
     * "Class#method()" string.
     */
    private void addRemovedBeans1(List<RemovedBeanImpl> removedBeans) {
        try {
            // The loader is read again in every block, so each entry resolves against the current
            // thread's context loader at that moment. The calling thread must therefore see all of
            // these classes.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            // A HashSet keeps no order, so the order of the add calls does not affect the recorded
            // set.
            Set<Type> beanTypes = new HashSet<>();
            // Passing true initializes the class, running its static initializers now. A failing
            // initializer surfaces as ExceptionInInitializerError and a missing class as
            // ClassNotFoundException. With a null context loader, Class.forName falls back to the
            // bootstrap loader, which finds only JDK classes.
            beanTypes.add(Class.forName("io.smallrye.reactive.messaging.extension.ChannelProducer", true, contextClassLoader));
            // Entries for whole classes pass null as the kind and the class name as the
            // description, and null for the qualifiers.
            removedBeans.add(new RemovedBeanImpl(null, "io.smallrye.reactive.messaging.extension.ChannelProducer", beanTypes, null));
        } catch (Throwable e) {
            // rethrow throws before it returns, so this throw statement never executes. It only
            // tells the compiler the branch ends. The first failure stops the method: later
            // entries are not appended, and the list keeps only what was already added.
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, contextClassLoader));
            // Synthetic entries carry a null description, so the recorded type set is the only
            // thing that identifies them.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.ConcurrentGauge", true, contextClassLoader));
            // This producer-method entry records two types and passes null instead of a qualifier
            // set.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getConcurrentGauge()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("javax.json.JsonObject", true, contextClassLoader));
            // Map<String, JsonValue> needs a ParameterizedTypeImpl, because a Class object cannot
            // carry type arguments; the raw Map class alone would lose String and JsonValue.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Map", true, contextClassLoader), new Type[] { Class.forName("java.lang.String", true, contextClassLoader), Class.forName("javax.json.JsonValue", true, contextClassLoader) }));
            beanTypes.add(Class.forName("javax.json.JsonStructure", true, contextClassLoader));
            beanTypes.add(Class.forName("javax.json.JsonValue", true, contextClassLoader));
            // The HashSet is wrapped right away and the reference is replaced, so no unwrapped
            // handle to the set remains afterwards.
            Set<Annotation> qualifiers = new HashSet<>();
            // Every JSON and raw-claim entry uses a Claim literal built with Claims.UNKNOWN, while
            // the config entries use a ConfigProperty literal.
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // Only Optional<JsonArray> is recorded, without JsonArray itself or any supertypes.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, contextClassLoader), new Type[] { Class.forName("javax.json.JsonArray", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.util.OptionalInt", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // UNCONFIGURED_VALUE is the MicroProfile constant that marks a config default as not
            // set. The same literal qualifies each ConfigProducer entry.
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.lang.Number", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            // Records both Float and Comparable<Float>. The generic form must be a
            // ParameterizedTypeImpl, because the plain Comparable class would lose the Float
            // argument.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Float", true, contextClassLoader) }));
            beanTypes.add(Class.forName("java.lang.Float", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.lang.Number", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            // Double is loaded twice in this block. The same loader returns the same Class object,
            // and initialization runs only once.
            beanTypes.add(Class.forName("java.lang.Double", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Double", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            // The same four numeric types appear under different qualifiers. The Long set, for
            // example, is recorded once with ConfigProperty for getLongValue and once with Claim
            // for getClaimAsLong, so only the qualifier tells those two entries apart.
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.lang.Number", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Long", true, contextClassLoader) }));
            beanTypes.add(Class.forName("java.lang.Long", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#getLongValue()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, contextClassLoader), new Type[] { Class.forName("javax.json.JsonNumber", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.lang.Number", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            beanTypes.add(Class.forName("java.lang.Short", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Short", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metered", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Timer", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", true, contextClassLoader));
            // The getTimer entry records five interface types and no qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getTimer()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // Set<String> is recorded together with its supertypes Collection<String> and
            // Iterable<String>, each built as its own ParameterizedTypeImpl.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, contextClassLoader), new Type[] { Class.forName("java.lang.String", true, contextClassLoader) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, contextClassLoader), new Type[] { Class.forName("java.lang.String", true, contextClassLoader) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, contextClassLoader), new Type[] { Class.forName("java.lang.String", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.util.OptionalLong", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // Uses a TypeVariableImpl named T with bound Object instead of a concrete argument,
            // recording the generic form MutinyEmitter<T>.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.MutinyEmitter", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(Class.forName("io.smallrye.reactive.messaging.EmitterBehavior", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // This Channel literal comes from the imported MicroProfile reactive messaging
            // package, unlike the legacy entries later on, which spell out a fully qualified
            // class.
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMutinyEmitter()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.kie.kogito.index.json.ObjectMapperProducer", true, contextClassLoader));
            // This org.kie.kogito.index.json class shares its simple name with the
            // io.quarkus.jackson.runtime ObjectMapperProducer_Bean kept in addBeans1, but it is a
            // different class. Its objectMapper() method is recorded separately further down.
            removedBeans.add(new RemovedBeanImpl(null, "org.kie.kogito.index.json.ObjectMapperProducer", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.lang.Number", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Long", true, contextClassLoader) }));
            beanTypes.add(Class.forName("java.lang.Long", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // Supplier<T> is recorded alone, with the type variable T bounded by Object.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.ApplicationConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // The raw Optional class is recorded without a type argument, unlike the
            // Optional<JsonArray> and Optional<JsonNumber> entries.
            beanTypes.add(Class.forName("java.util.Optional", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            // These five types are ObjectMapper together with the interfaces and the superclass
            // recorded for it, and they form the type set of the objectMapper() producer on the
            // org.kie class.
            beanTypes.add(Class.forName("com.fasterxml.jackson.core.ObjectCodec", true, contextClassLoader));
            beanTypes.add(Class.forName("com.fasterxml.jackson.databind.ObjectMapper", true, contextClassLoader));
            beanTypes.add(Class.forName("com.fasterxml.jackson.core.Versioned", true, contextClassLoader));
            beanTypes.add(Class.forName("com.fasterxml.jackson.core.TreeCodec", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "org.kie.kogito.index.json.ObjectMapperProducer#objectMapper()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Second batch of descriptors, following the same per-entry try-block pattern. Any failure
     * rethrows, and the remaining entries in this and the next method are skipped.
     */
    private void addRemovedBeans2(List<RemovedBeanImpl> removedBeans) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // The class entry records both the concrete class and the RequestContextController
            // interface.
            beanTypes.add(Class.forName("javax.enterprise.context.control.RequestContextController", true, contextClassLoader));
            beanTypes.add(Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(null, "io.quarkus.arc.impl.InjectableRequestContextController", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, contextClassLoader), new Type[] { Class.forName("javax.json.JsonValue", true, contextClassLoader) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, contextClassLoader), new Type[] { Class.forName("javax.json.JsonValue", true, contextClassLoader) }));
            beanTypes.add(Class.forName("javax.json.JsonArray", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, contextClassLoader), new Type[] { Class.forName("javax.json.JsonValue", true, contextClassLoader) }));
            beanTypes.add(Class.forName("javax.json.JsonStructure", true, contextClassLoader));
            beanTypes.add(Class.forName("javax.json.JsonValue", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // A synthetic entry that records one config class and no description.
            beanTypes.add(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, contextClassLoader), new Type[] { Class.forName("javax.json.JsonString", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // Multi<T> is recorded with Publisher<T>, both using the type variable T bounded by
            // Object.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.mutiny.Multi", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceMulti()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, contextClassLoader), new Type[] { Class.forName("javax.json.JsonObject", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            // Character is recorded without Number, unlike the numeric entries, since Character
            // does not extend Number.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Character", true, contextClassLoader) }));
            beanTypes.add(Class.forName("java.lang.Character", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.security.Principal", true, contextClassLoader));
            // Principal is recorded with ClaimValue<T>, again under the Claims.UNKNOWN qualifier.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.messaging.Emitter", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(Class.forName("io.smallrye.reactive.messaging.EmitterBehavior", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitter()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, contextClassLoader));
            // The declaring class of produceClaim() is recorded as its own class-kind entry.
            removedBeans.add(new RemovedBeanImpl(null, "io.smallrye.jwt.auth.cdi.ClaimValueProducer", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            beanTypes.add(Class.forName("java.lang.String", true, contextClassLoader));
            beanTypes.add(Class.forName("java.lang.CharSequence", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.String", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.MetricRegistry", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            // The qualifier is a RegistryType literal for VENDOR. The application and base
            // registry producers are kept as beans in addBeans2 and addBeans4.
            qualifiers.add(new RegistryType_Shared_AnnotationLiteral(MetricRegistry.Type.VENDOR));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricRegistries#getVendorRegistry()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.util.OptionalDouble", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.lang.Number", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            beanTypes.add(Class.forName("java.lang.Double", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Double", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceDoubleConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("javax.json.JsonString", true, contextClassLoader));
            beanTypes.add(Class.forName("javax.json.JsonValue", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, contextClassLoader));
            // Class entry for the declaring class of the getClaimAs producer methods recorded in
            // the first batch.
            removedBeans.add(new RemovedBeanImpl(null, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.smallrye.metrics.MetricProducer", true, contextClassLoader));
            // The MetricProducer class is recorded separately from its getTimer, getHistogram,
            // getGauge and similar producer-method entries.
            removedBeans.add(new RemovedBeanImpl(null, "io.smallrye.metrics.MetricProducer", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Histogram", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Sampling", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getHistogram()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // Comparable<Byte> is added first here. Since the set is a HashSet, that ordering
            // changes nothing.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Byte", true, contextClassLoader) }));
            beanTypes.add(Class.forName("java.lang.Number", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            beanTypes.add(Class.forName("java.lang.Byte", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // Only Flowable<T> is recorded under the MicroProfile Channel literal. The legacy
            // variant below also records Publisher<T>.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("io.reactivex.Flowable", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceFlowable()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("io.reactivex.Flowable", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.reactivestreams.Publisher", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            // The fully qualified name is needed because the simple name
            // Channel_Shared_AnnotationLiteral is already imported from the MicroProfile package.
            qualifiers.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherWithLegacyChannelAnnotation()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, contextClassLoader));
            // Gauge<T> uses a type variable bounded by Number, not by Object as in the channel
            // entries.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.metrics.Gauge", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Number", true, contextClassLoader) }) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getGauge()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.smallrye.config.ConfigValue", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            beanTypes.add(Class.forName("java.lang.Boolean", true, contextClassLoader));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("java.lang.Boolean", true, contextClassLoader) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, contextClassLoader));
            // The class entry pairs with the mode() producer entry in the last batch.
            removedBeans.add(new RemovedBeanImpl(null, "io.quarkus.arc.runtime.LaunchModeProducer", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("javax.json.JsonNumber", true, contextClassLoader));
            beanTypes.add(Class.forName("javax.json.JsonValue", true, contextClassLoader));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.SimpleTimer", true, contextClassLoader));
            // The getSimpleTimer entry records three types and no qualifiers.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getSimpleTimer()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Last batch of descriptors, using the same try-block pattern as the two methods before it.
     */
    private void addRemovedBeans3(List<RemovedBeanImpl> removedBeans) {
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // List<T> together with Collection<T> and Iterable<T> mirrors the Set<T> entry in the
            // first batch; the two differ only in the declared collection type.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.util.List", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new ConfigProperty_Shared_AnnotationLiteral(UNCONFIGURED_VALUE, ""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Counter", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getCounter()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.smallrye.reactivemessaging.runtime.ReactiveMessagingConfiguration", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.logging.LogConfig", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // The same seven generic types appear in a later entry under the MicroProfile Channel
            // literal, so only the qualifier separates the two entries.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilderWithLegacyChannelAnnotation()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(null, "io.smallrye.jwt.auth.cdi.JsonValueProducer", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PublisherBuilder", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.TransformingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.FilteringOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ErrorHandlingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConnectingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.ConsumingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.reactive.streams.operators.PeekingOperators", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#producePublisherBuilder()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Meter", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metric", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Counting", true, contextClassLoader));
            beanTypes.add(Class.forName("org.eclipse.microprofile.metrics.Metered", true, contextClassLoader));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.metrics.MetricProducer#getMeter()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            beanTypes.add(Class.forName("io.quarkus.runtime.LaunchMode", true, contextClassLoader));
            beanTypes.add(Class.forName("java.io.Serializable", true, contextClassLoader));
            // Records LaunchMode with Enum<LaunchMode> and Comparable<LaunchMode>, each built as a
            // ParameterizedTypeImpl.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, contextClassLoader), new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", true, contextClassLoader) }));
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, contextClassLoader), new Type[] { Class.forName("io.quarkus.runtime.LaunchMode", true, contextClassLoader) }));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", beanTypes, null));
        } catch (Throwable e) {
            throw rethrow(e);
        }
        try {
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set<Type> beanTypes = new HashSet<>();
            // The legacy Emitter is recorded alone, qualified by the fully qualified legacy
            // Channel literal.
            beanTypes.add(new ParameterizedTypeImpl(Class.forName("io.smallrye.reactive.messaging.annotations.Emitter", true, contextClassLoader), new Type[] { new TypeVariableImpl<>("T", new Type[] { Class.forName("java.lang.Object", true, contextClassLoader) }) }));
            Set<Annotation> qualifiers = new HashSet<>();
            qualifiers.add(new io.smallrye.reactive.messaging.annotations.Channel_Shared_AnnotationLiteral(""));
            qualifiers = Collections.unmodifiableSet(qualifiers);
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.reactive.messaging.extension.ChannelProducer#produceEmitterLegacy()", beanTypes, qualifiers));
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no check happens at run time, and the original
        // throwable propagates with its own stack trace. At each call site T gets no bound from
        // the arguments, so the compiler infers RuntimeException, and callers need not declare
        // checked exceptions. The declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

}
