/*
 * The event-bus consumer registers this as the default codec for ObjectNode. On the wire a node is
 * framed as a 4-byte length followed by its JSON text. Local delivery hands over the same
 * instance.
 */
package org.kie.kogito.index.vertx;

import javax.enterprise.context.ApplicationScoped;

import com.fasterxml.jackson.databind.node.ObjectNode;

import io.vertx.core.buffer.Buffer;
import io.vertx.core.eventbus.MessageCodec;
import io.vertx.core.json.JsonObject;

/**
 * Sends an ObjectNode over the event bus: as is within the process, as JSON across the wire.
 */
@ApplicationScoped
public class ObjectNodeMessageCodec implements MessageCodec<ObjectNode, ObjectNode> {

    @Override
    public void encodeToWire(Buffer buffer, ObjectNode node) {
        Buffer json = Buffer.buffer(node.toString());
        // The length prefix tells decodeFromWire where the JSON ends.
        buffer.appendInt(json.length());
        buffer.appendBuffer(json);
    }

    @Override
    public ObjectNode decodeFromWire(int pos, Buffer buffer) {
        int length = buffer.getInt(pos);
        // The body starts 4 bytes after pos. For example, a 10-byte JSON at pos 0 has its length
        // in bytes 0 to 3 and its text in bytes 4 to 13.
        return new JsonObject(buffer.getBuffer(pos + 4, pos + 4 + length)).mapTo(ObjectNode.class);
    }

    @Override
    public ObjectNode transform(ObjectNode node) {
        // No copy is made, so changes the receiver makes to the node are visible to the sender.
        return node;
    }

    @Override
    public String name() {
        return "ObjectNodeMessageCodec";
    }

    @Override
    public byte systemCodecID() {
        // Vert.x requires -1 for user codecs.
        return -1;
    }
}
