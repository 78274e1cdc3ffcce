/*
 * Protobuf lite builder whose constructor only forwards the supplied default message instance to
 * Builder.
 */
package app.proto;

public final class ProfileMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public ProfileMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
