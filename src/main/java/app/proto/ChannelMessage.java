package app.proto;

/**
 * Implements ChannelMessageOrBuilder, while the other messages here implement J0_2 directly.
 */
public final class ChannelMessage extends com.google.protobuf.V_2 implements ChannelMessageOrBuilder {
    public ChannelMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
