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
import javax.enterprise.context.spi.Contextual;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.CreationException;
import javax.inject.Singleton;

public class ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean implements InjectableBean, Supplier
{
    private final Set types;
    private final Map params;

    public ReactiveMongoClient_afcbcf6dad636d255df730977b21f823ec3c9f2e_Synthetic_Bean()
    {
        try
        {
            ClassLoader _classLoader = Thread.currentThread().getContextClassLoader();
            HashSet _typeSet = new HashSet();
            Class _clientClass = Class.forName("io.quarkus.mongodb.reactive.ReactiveMongoClient", true, _classLoader);
            ((Set)_typeSet).add(_clientClass);
            this.types = Collections.unmodifiableSet((Set)_typeSet);
            this.params = Collections.emptyMap();
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getIdentifier()
    {
        return "afcbcf6dad636d255df730977b21f823ec3c9f2e";
    }

    @Override
    public Object get()
    {
        return this;
    }

    @Override
    public ReactiveMongoClient create(CreationalContext creationalContext)
    {
        try
        {
            Object _supplier = ArcRecorder.supplierMap.get("io_quarkus_mongodb_reactive_ReactiveMongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb");
            if (_supplier != null)
            {
                return (ReactiveMongoClient)((Supplier)_supplier).get();
            }
            throw (Throwable)new CreationException("Synthetic bean instance for io.quarkus.mongodb.reactive.ReactiveMongoClient not initialized yet: io_quarkus_mongodb_reactive_ReactiveMongoClient_3cb728d15a0a04006cc75d03f784feb2bba9a5fb\n\t- a synthetic bean initialized during RUNTIME_INIT must not be accessed during STATIC_INIT\n\t- RUNTIME_INIT build steps that require access to synthetic beans initialized during RUNTIME_INIT should consume the SyntheticBeansRuntimeInitBuildItem");
        } catch (Throwable undeclared$)
        {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public ReactiveMongoClient get(CreationalContext creationalContext)
    {
        ArcContainer _ArcContainer_ = Arc.container();
        CreationalContextImpl _CreationalContextImpl_ = new CreationalContextImpl((Contextual)this);
        Context _Context_ = _ArcContainer_.getActiveContext(Singleton.class);
        return (ReactiveMongoClient)_Context_.get((Contextual)this, (CreationalContext)_CreationalContextImpl_);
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
        return "afcbcf6dad636d255df730977b21f823ec3c9f2e".hashCode();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
    {
        throw (T)thrown;
    }
}
