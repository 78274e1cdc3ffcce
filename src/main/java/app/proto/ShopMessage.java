package app.proto;

public final class ShopMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * The default instance goes to the base constructor unchanged; nothing else is stored.
     */
    public ShopMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
