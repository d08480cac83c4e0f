/*
 * Exposes ReactiveMongoClient as a singleton synthetic bean in the Arc container. The bean owns no
 * client itself: create fetches a supplier from ArcRecorder.supplierMap by a fixed key and fails
 * with CreationException until that entry exists. get(CreationalContext) goes through the active
 * Singleton context, which calls create on first use and returns the held instance afterwards.
 * Equality and hash code depend only on the identifier string, so any bean reporting that
 * identifier counts as equal.
 */
package io.quarkus.mongodb.reactive;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.Objects;
import io.quarkus.arc.runtime.ArcRecorder;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.spi.Context;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean implements InjectableBean, Supplier
{
    /**
     * The type set holds one class and cannot be modified after the constructor.
     */
    private final Set types;
    private final Map params;

    public ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean()
    {
        try
        {
            // forName uses the thread's context class loader and initializes the class. If loading
            // fails, the error leaves the constructor unchanged through rethrow.
            ClassLoader contextClassLoader = Thread.currentThread().getContextClassLoader();
            Set typeSet = new HashSet();
            typeSet.add(Class.forName("io.quarkus.mongodb.reactive.ReactiveMongoClient", true, contextClassLoader));
            this.types = Collections.unmodifiableSet(typeSet);
            this.params = Collections.emptyMap();
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public String getIdentifier()
    {
        // The same literal drives equals and hashCode below.
        return "afcbcf6dad636d255df730977b21f823ec3c9f2e";
    }

    @Override
    public Object get()
    {
        // The Supplier view returns the bean object itself, not a client.
        return this;
    }

    @Override
    public ReactiveMongoClient create(CreationalContext creationalContext)
    {
        try
        {
            // The map returns null for this key until a supplier has been registered, and the code
            // handles that case next.
            Object supplier = ArcRecorder.supplierMap.get("io_quarkus_mongodb_reactive_ReactiveMongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
            if (supplier != null)
            {
                return (ReactiveMongoClient)((Supplier)supplier).get();
            }
            // Thrown when the supplier is missing; the catch below passes it on unchanged.
            throw new CreationException("Synthetic bean instance for io.quarkus.mongodb.reactive.ReactiveMongoClient not initialized yet: io_quarkus_mongodb_reactive_ReactiveMongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    @Override
    public ReactiveMongoClient get(CreationalContext creationalContext)
    {
        // The CDI Context returns the existing instance or creates one through this bean's create
        // method.
        ArcContainer container = Arc.container();
        CreationalContextImpl beanCreationalContext = new CreationalContextImpl(this);
        Context context = container.getActiveContext(Singleton.class);
        return (ReactiveMongoClient)context.get(this, beanCreationalContext);
    }

    @Override
    public Set getTypes()
    {
        return this.types;
    }

    @Override
    public Class getScope()
    {
        return Singleton.class;
    }

    @Override
    public Class getBeanClass()
    {
        return ReactiveMongoClient.class;
    }

    @Override
    public InjectableBean.Kind getKind()
    {
        return InjectableBean.Kind.SYNTHETIC;
    }

    @Override
    public boolean equals(Object object)
    {
        // The result is true for the same reference, and true for another InjectableBean with an
        // equal identifier. It is false for null and for any object that is not an InjectableBean.
        if (!Objects.referenceEquals(this, object))
        {
            if (object != null)
            {
                if (object instanceof InjectableBean)
                {
                    return "afcbcf6dad636d255df730977b21f823ec3c9f2e".equals(((InjectableBean)object).getIdentifier());
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Hashing the identifier keeps hashCode consistent with equals, which compares identifiers
        // only.
        return "afcbcf6dad636d255df730977b21f823ec3c9f2e".hashCode();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
