/*
 * Handles two separate events that share no state. For each proto schema the acceptor lets
 * through, it collects the dotted paths of the root type's indexed scalar attributes and fires
 * them as a ProcessIndexEvent. On an IndexCreateOrUpdateEvent, it makes the collection's indexes
 * match the listed attributes.
 */
package org.kie.kogito.persistence.mongodb.index;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Event;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.bson.Document;
import org.infinispan.protostream.descriptors.Descriptor;
import org.infinispan.protostream.descriptors.FieldDescriptor;
import org.infinispan.protostream.descriptors.FileDescriptor;
import org.kie.kogito.index.protobuf.ProtostreamProducer;
import org.kie.kogito.persistence.api.schema.SchemaDescriptor;
import org.kie.kogito.persistence.api.schema.SchemaRegisteredEvent;
import org.kie.kogito.persistence.mongodb.client.MongoClientManager;
import org.kie.kogito.persistence.protobuf.ProtobufService;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.mongodb.client.MongoCollection;
import com.mongodb.client.model.Indexes;

import io.quarkus.arc.Arc;

/**
 * Works out the indexes a domain schema asks for (attributes whose comment holds a protostream {@code @Field}
 * annotation not marked {@code Index.NO}) and creates them on the collection.
 */
@ApplicationScoped
public class IndexManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(IndexManager.class);
    private static final String ID = "id";
    private static final String MONGO_ID_INDEX = "_id_";

    @Inject
    IndexSchemaAcceptor schemaAcceptor;

    @Inject
    Event<ProcessIndexEvent> processIndexEvent;

    void onSchemaRegisteredEvent(@Observes SchemaRegisteredEvent event) {
        // A rejected schema fires nothing. Otherwise exactly one event is fired, with an empty
        // list when no attribute is indexed or no message matches the root type.
        if (!schemaAcceptor.accept(event.getSchemaType())) {
            return;
        }
        SchemaDescriptor schema = event.getSchemaDescriptor();
        FileDescriptor file = ProtobufService.parse(new ProtostreamProducer().kogitoTypesDescriptor(), schema.getContent());
        List<String> indexes = new ArrayList<>();
        file.getMessageTypes().stream().filter(type -> type.getName().equals(schema.getRootType()))
                .forEach(type -> collectIndexes(type, "", new HashSet<>(), indexes));
        processIndexEvent.fire(new ProcessIndexEvent(schema.getProcessId(), schema.getRootType(), indexes));
    }

    /**
     * Depth-first walk: a message field adds its name and a dot to the prefix, and an indexed
     * scalar adds its full path, so root field customer holding an indexed name gives
     * customer.name. The visiting set holds only the types on the current path, so a type that
     * refers back to itself stops the recursion.
     */
    private static void collectIndexes(Descriptor type, String prefix, Set<String> visiting, List<String> indexes) {
        if (!visiting.add(type.getFullName())) {
            return;
        }
        for (FieldDescriptor field : type.getFields()) {
            String path = prefix + field.getName();
            if (field.getMessageType() != null) {
                collectIndexes(field.getMessageType(), path + ".", visiting, indexes);
            } else if (isIndexed(field) && !ID.equals(path)) {
                indexes.add(path);
            }
        }
        visiting.remove(type.getFullName());
    }

    private static boolean isIndexed(FieldDescriptor field) {
        String comment = field.getDocumentation();
        // Spaces are stripped before the check, so "@Field(index = Index.NO)" is excluded. A field
        // without a documentation comment is never indexed.
        return comment != null && comment.contains("@Field") && !comment.replace(" ", "").contains("index=Index.NO");
    }

    /**
     * createIndex returns the index name, customer.name_1 for an ascending index on customer.name,
     * and re-creating an existing one changes nothing. Every other index except the built-in _id_
     * is then dropped, leaving exactly the requested set.
     */
    void onIndexCreateOrUpdateEvent(@Observes IndexCreateOrUpdateEvent event) {
        MongoCollection<Document> collection = Arc.container().instance(MongoClientManager.class).get().getCollection(event.getCollection());
        Set<String> wanted = new HashSet<>();
        for (String attribute : event.getIndexedAttributes()) {
            wanted.add(collection.createIndex(Indexes.ascending(attribute)));
        }
        for (Document index : collection.listIndexes()) {
            String name = index.getString("name");
            if (!MONGO_ID_INDEX.equals(name) && !wanted.contains(name)) {
                collection.dropIndex(name);
            }
        }
        LOGGER.info("Indexes of collection {}: {}", event.getCollection(), wanted);
    }
}
