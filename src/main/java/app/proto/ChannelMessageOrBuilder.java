/*
 * Empty interface that extends MessageLiteOrBuilder and declares no methods of its own.
 */
package app.proto;

public interface ChannelMessageOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
