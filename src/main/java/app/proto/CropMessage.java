package app.proto;

public final class CropMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * The constructor forwards its default instance; this class declares no fields.
     */
    public CropMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
