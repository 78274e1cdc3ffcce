/*
 * Protobuf lite builder that adds nothing; its constructor passes the default instance to Builder.
 */
package app.proto;

public final class CropMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public CropMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
