package app.proto;

public final class PlayerMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * The default instance is passed through; no player fields live here.
     */
    public PlayerMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
