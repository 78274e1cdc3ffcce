/*
 * Protobuf lite builder with no added behavior; its constructor forwards the default instance to
 * Builder.
 */
package app.proto;

public final class WeatherMessage extends com.google.protobuf.GeneratedMessageLite.Builder
        implements
        com.google.protobuf.MessageLiteOrBuilder {
    public WeatherMessage(com.google.protobuf.GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
