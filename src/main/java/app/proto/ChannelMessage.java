package app.proto;

/**
 * Implements ChannelMessageOrBuilder, while the other messages here implement MessageLiteOrBuilder directly.
 */
public final class ChannelMessage extends com.google.protobuf.GeneratedMessageLite.Builder implements ChannelMessageOrBuilder {
    public ChannelMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
