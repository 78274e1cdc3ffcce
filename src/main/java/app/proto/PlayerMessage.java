/*
 * Adds nothing to the protobuf lite Builder; its constructor passes the default instance straight
 * up.
 */
package app.proto;

public final class PlayerMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public PlayerMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
