/*
 * Exposes the kogito-index.proto resource, loaded through the current thread's context class
 * loader, as a CDI FileDescriptorSource bean. A read failure is rethrown as an
 * UncheckedIOException.
 */
package org.kie.kogito.index.protobuf;

import java.io.IOException;
import java.io.UncheckedIOException;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;

import org.infinispan.protostream.FileDescriptorSource;

@ApplicationScoped
public class ProtostreamProducer {

    public static final String KOGITO_INDEX_PROTO = "kogito-index.proto";

    @Produces
    public FileDescriptorSource kogitoTypesDescriptor() {
        try {
            return FileDescriptorSource.fromResources(Thread.currentThread().getContextClassLoader(), KOGITO_INDEX_PROTO);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
