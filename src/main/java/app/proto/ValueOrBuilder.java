/*
 * Marker interface extending MessageLiteOrBuilder without declaring any methods of its own.
 */
package app.proto;

public interface ValueOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
