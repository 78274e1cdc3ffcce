/*
 * Raw-typed protobuf lite builder; its constructor hands the supplied default instance to Builder
 * unchanged.
 */
package app.proto;

public final class ToolMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ToolMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
