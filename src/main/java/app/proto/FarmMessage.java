/*
 * Raw-typed protobuf lite builder; its only member forwards the default instance to Builder's
 * constructor.
 */
package app.proto;

public final class FarmMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public FarmMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
