/*
 * On each registered proto descriptor, fires a DomainModelRegisteredEvent with the process id, the
 * root type's descriptor and the descriptors of the other message types reachable from it. Types
 * are gathered depth-first into an insertion-ordered map keyed by simple name, and the root is
 * then taken out so the list holds only nested types.
 */
package org.kie.kogito.persistence.protobuf.domain;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.infinispan.protostream.ProtobufUtil;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.kie.kogito.index.protobuf.ProtostreamProducer;
import org.kie.kogito.persistence.api.proto.AttributeDescriptor;
import org.kie.kogito.persistence.api.proto.DomainDescriptor;
import org.kie.kogito.persistence.api.proto.DomainModelRegisteredEvent;
import org.kie.kogito.persistence.protobuf.FileDescriptorRegisteredEvent;

import static org.kie.kogito.persistence.protobuf.ProtobufService.KOGITO_ID;
import static org.kie.kogito.persistence.protobuf.ProtobufService.KOGITO_MODEL;
import static org.kie.kogito.persistence.protobuf.ProtobufService.getOption;

/**
 * Turns a registered domain proto into a domain model: the root type (option kogito_model) and every message type it uses;
 * a root type without a metadata attribute gets {@code metadata: KogitoMetadata}.
 */
@ApplicationScoped
public class ProtoDomainModelProducer {

    static final String METADATA = "metadata";
    static final String KOGITO_METADATA_TYPE = "KogitoMetadata";
    static final String KOGITO_METADATA = "org.kie.kogito.index.model." + KOGITO_METADATA_TYPE;

    @Inject
    Event<DomainModelRegisteredEvent> domainModelEvent;

    void onFileDescriptorRegistered(@Observes FileDescriptorRegisteredEvent event) {
        FileDescriptor file = event.getDescriptor();
        String rootType = getOption(file, KOGITO_MODEL);
        Descriptor root = file.getMessageTypes().stream().filter(type -> type.getName().equals(rootType)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No message " + rootType));
        Map<String, DomainDescriptor> types = new LinkedHashMap<>();
        // collect adds a type before walking its fields, so the root is the first entry and
        // removing it leaves the nested types in discovery order.
        collect(root, types);
        DomainDescriptor rootDescriptor = types.remove(rootType);
        // Only a root without a metadata attribute gets one. KogitoMetadata and every type it uses
        // are then added from the Kogito types descriptor; a root that declares its own metadata
        // keeps it, whatever its type.
        if (rootDescriptor.getAttributes().stream().noneMatch(a -> METADATA.equals(a.getName()))) {
            SerializationContext context = ProtobufUtil.newSerializationContext();
            context.registerProtoFiles(new ProtostreamProducer().kogitoTypesDescriptor());
            collect(context.getMessageDescriptor(KOGITO_METADATA), types);
            // The two false flags match what collect sets for a message-typed attribute that is
            // not repeated.
            rootDescriptor.getAttributes().add(new AttributeDescriptor(METADATA, KOGITO_METADATA_TYPE, false, false));
        }
        domainModelEvent.fire(new DomainModelRegisteredEvent(getOption(file, KOGITO_ID), rootDescriptor, new ArrayList<>(types.values())));
    }

    private static void collect(Descriptor type, Map<String, DomainDescriptor> types) {
        // Keyed by simple name, so same-named types from different packages collapse into the
        // first one seen. The entry is added before the fields are walked, so a self-referencing
        // type stops here.
        if (types.containsKey(type.getName())) {
            return;
        }
        List<AttributeDescriptor> attributes = new ArrayList<>();
        types.put(type.getName(), new DomainDescriptor(type.getName(), attributes));
        for (FieldDescriptor field : type.getFields()) {
            Descriptor messageType = field.getMessageType();
            if (messageType != null) {
                collect(messageType, types);
            }
            // A message field gets the message's simple name and false for the third flag, and a
            // scalar field gets a wrapper class name and true. A repeated field keeps its element
            // type and sets the last flag.
            attributes.add(new AttributeDescriptor(field.getName(), messageType == null ? javaType(field) : messageType.getName(),
                    messageType == null, field.isRepeated()));
        }
    }

    /**
     * Maps protostream's Java type to a wrapper class name; an int32 field gives
     * java.lang.Integer. Every other kind, including enum and bytes, falls back to
     * java.lang.String.
     */
    private static String javaType(FieldDescriptor field) {
        switch (field.getJavaType()) {
            case INT:
                return Integer.class.getName();
            case LONG:
                return Long.class.getName();
            case FLOAT:
                return Float.class.getName();
            case DOUBLE:
                return Double.class.getName();
            case BOOLEAN:
                return Boolean.class.getName();
            default:
                return String.class.getName();
        }
    }
}
