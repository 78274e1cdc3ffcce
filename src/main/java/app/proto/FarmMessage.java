package app.proto;

public final class FarmMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * Every construction must supply the default instance the base constructor receives.
     */
    public FarmMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
