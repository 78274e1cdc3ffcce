package app.proto;

public abstract class DefaultLabelField {

    /**
     * Same key type, value type and defaults as DefaultTextField and DefaultNameField.
     */
    public static final com.google.protobuf.C0_2
            DEFAULT_INSTANCE = new com.google.protobuf.C0_2(
            com.google.protobuf.L1_2.STRING,
            "",
            com.google.protobuf.L1_2.STRING,
            ""
    );
}
