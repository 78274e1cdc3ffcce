package app.proto;

/**
 * Declares no members, so implementers take on nothing beyond J0_2.
 */
public interface KeyOrBuilder extends
        com.google.protobuf.J0_2 {
}
