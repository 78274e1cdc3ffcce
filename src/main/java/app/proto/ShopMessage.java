/*
 * Protobuf lite builder adding no fields or methods beyond a constructor that forwards the default
 * instance.
 */
package app.proto;

public final class ShopMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ShopMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
