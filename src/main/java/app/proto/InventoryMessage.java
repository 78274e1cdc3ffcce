/*
 * Protobuf lite builder with no added members; construction just hands the default instance to
 * Builder.
 */
package app.proto;

public final class InventoryMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public InventoryMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
