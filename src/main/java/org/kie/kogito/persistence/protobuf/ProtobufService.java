/*
 * Registers domain .proto files. At startup it reads every .proto file in the configured folder in
 * sorted path order, then starts the monitor, which feeds later changes back into
 * registerProtoFile. Each file is parsed with the Kogito descriptors and must set kogito_id and
 * kogito_model, and kogito_model must name a message in it. A file that passes fires a
 * SchemaRegisteredEvent and then a FileDescriptorRegisteredEvent; a file that fails a check fires
 * neither.
 */
package org.kie.kogito.persistence.protobuf;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Optional;
import java.util.stream.Stream;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.eclipse.microprofile.config.ConfigProvider;
import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.infinispan.protostream.descriptors.Option;
import org.kie.kogito.persistence.api.schema.SchemaDescriptor;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import io.quarkus.runtime.StartupEvent;

/**
 * Registers the domain .proto files: those of kogito.protobuf.folder on start, and those the monitor sees change.
 */
@ApplicationScoped
public class ProtobufService {

    public static final String KOGITO_MODEL = "kogito_model";
    public static final String KOGITO_ID = "kogito_id";
    static final String FOLDER_PROPERTY = "kogito.protobuf.folder";
    static final String DOMAIN_PROTO = "domain.proto";
    private static final Logger LOGGER = LoggerFactory.getLogger(ProtobufService.class);

    @Inject
    FileDescriptorSource kogitoDescriptors;

    @Inject
    ProtobufMonitorService monitorService;

    @Inject
    Event<FileDescriptorRegisteredEvent> fileDescriptorEvent;

    @Inject
    Event<SchemaRegisteredEvent> schemaEvent;

    void onStart(@Observes StartupEvent event) {
        // Without the property no folder is read. startMonitoring then returns early as well,
        // since it reads the same property.
        Optional<String> folder = ConfigProvider.getConfig().getOptionalValue(FOLDER_PROPERTY, String.class);
        if (folder.isPresent()) {
            // The listing stream is closed by try-with-resources. An unreadable folder is logged,
            // and monitoring is still started afterwards.
            try (Stream<Path> files = Files.list(Paths.get(folder.get()))) {
                files.filter(ProtobufService::isProtoFile).sorted().forEach(this::registerProtoFile);
            } catch (IOException e) {
                LOGGER.error("Could not read the proto files of folder {}", folder.get(), e);
            }
        }
        monitorService.startMonitoring();
    }

    static boolean isProtoFile(Path file) {
        // The filesystem check excludes directories whose name ends in .proto, and paths that no
        // longer exist.
        return file.toString().endsWith(".proto") && Files.isRegularFile(file);
    }

    /**
     * Any exception is caught, and only its message is logged, so one bad file neither stops the
     * startup loop nor ends the watch thread.
     */
    public void registerProtoFile(Path file) {
        try {
            registerProtoBufferType(Files.readString(file));
            LOGGER.info("Registered proto file {}", file);
        } catch (Exception e) {
            LOGGER.error("Skipped proto file {}: {}", file, e.getMessage());
        }
    }

    /**
     * Parse errors, a missing or blank option, or an absent root message all throw. Both events
     * fire only after every check has passed.
     */
    public void registerProtoBufferType(String content) {
        FileDescriptor descriptor = parse(kogitoDescriptors, content);
        String processId = getOption(descriptor, KOGITO_ID);
        String rootType = getOption(descriptor, KOGITO_MODEL);
        if (descriptor.getMessageTypes().stream().noneMatch(type -> type.getName().equals(rootType))) {
            throw new IllegalArgumentException("No message " + rootType + " (option " + KOGITO_MODEL + ") in the file");
        }
        // The schema name is built from the process id, not the file name: kogito_id travels gives
        // travels.proto.
        schemaEvent.fire(new SchemaRegisteredEvent(new SchemaDescriptor(processId + ".proto", content, processId, rootType),
                SchemaRegisteredEvent.PROTO_SCHEMA_TYPE));
        fileDescriptorEvent.fire(new FileDescriptorRegisteredEvent(descriptor));
    }

    /**
     * Parses a domain proto together with kogito-index.proto; throws DescriptorParserException if it does not parse.
     */
    public static FileDescriptor parse(FileDescriptorSource kogitoDescriptors, String content) {
        // A new context on each call, so types from earlier registrations are not visible. The
        // content is always registered as domain.proto, the key used to fetch its descriptor back,
        // and the Kogito descriptors are registered alongside so types taken from them resolve.
        SerializationContext context = ProtobufUtil.newSerializationContext();
        context.registerProtoFiles(kogitoDescriptors);
        context.registerProtoFiles(FileDescriptorSource.fromString(DOMAIN_PROTO, content));
        return context.getFileDescriptors().get(DOMAIN_PROTO);
    }

    public static String getOption(FileDescriptor descriptor, String name) {
        Option option = descriptor.getOption(name);
        // The value is compared as a string, so a null or blank value counts as missing.
        if (option == null || option.getValue() == null || option.getValue().toString().isBlank()) {
            throw new IllegalArgumentException("Missing option " + name);
        }
        return option.getValue().toString();
    }
}
