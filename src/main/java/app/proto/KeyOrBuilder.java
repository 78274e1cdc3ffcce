package app.proto;

/**
 * Declares no members, so implementers take on nothing beyond MessageLiteOrBuilder.
 */
public interface KeyOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {
}
