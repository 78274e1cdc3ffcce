package app.proto;

public final class InventoryMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * Takes only the default instance and passes it straight to the base class.
     */
    public InventoryMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
