package app.proto;

public abstract class DefaultNameField {

    /**
     * Static and final, so every reader shares this one entry instance.
     */
    public static final com.google.protobuf.C0_2
            DEFAULT_INSTANCE = new com.google.protobuf.C0_2(
            com.google.protobuf.L1_2.STRING,
            "",
            com.google.protobuf.L1_2.STRING,
            ""
    );
}
