package app.proto;

/**
 * Default map entry with string keys and string values.
 */
public abstract class DefaultTextField {

    /**
     * Key and value are both STRING typed, each with an empty default.
     */
    public static final com.google.protobuf.C0_2
            DEFAULT_INSTANCE = new com.google.protobuf.C0_2(
            com.google.protobuf.L1_2.STRING,
            "",
            com.google.protobuf.L1_2.STRING,
            ""
    );
}
