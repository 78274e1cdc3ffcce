package app.proto;

public final class ToolMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * Final class: the only state handed on is the default instance.
     */
    public ToolMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
