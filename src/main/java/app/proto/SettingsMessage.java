/*
 * Thin protobuf lite builder; the given default instance goes unchanged to the Builder superclass
 * constructor.
 */
package app.proto;

public final class SettingsMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public SettingsMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
