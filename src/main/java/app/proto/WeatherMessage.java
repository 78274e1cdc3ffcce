package app.proto;

public final class WeatherMessage extends com.google.protobuf.V_2
        implements
        com.google.protobuf.J0_2 {
    /**
     * Constructor just delegates; this class adds no fields or methods.
     */
    public WeatherMessage(com.google.protobuf.b0_2 defaultInstance) {
        super(defaultInstance);
    }
}
