package app.proto;

public final class SettingsMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * Declares nothing beyond the constructor that forwards the default instance.
     */
    public SettingsMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
