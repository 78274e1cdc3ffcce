package app.proto;

public final class ProfileMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * Final and stateless here; construction only forwards the default instance.
     */
    public ProfileMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
