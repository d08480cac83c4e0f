/*
 * Picks the StorageService bean whose StorageQualifier value equals kogito.persistence.type. The
 * produced bean is application-scoped, so the choice is made once, and zero or several matching
 * beans make get() fail.
 */
package org.kie.kogito.persistence.api.factory;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Any;
import javax.enterprise.inject.Instance;
import javax.enterprise.inject.Produces;
import javax.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.kie.kogito.persistence.api.StorageService;

@ApplicationScoped
public class Producer {

    @Inject
    @ConfigProperty(name = "kogito.persistence.type")
    String storageType;

    @Inject
    @Any
    Instance<StorageService> storageServices;

    @Produces
    @ApplicationScoped
    public StorageService cacheService() {
        return storageServices.select(new StorageQualifier.Literal(storageType)).get();
    }
}
