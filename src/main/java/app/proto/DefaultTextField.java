package app.proto;

/**
 * Default map entry with string keys and string values.
 */
public abstract class DefaultTextField {

    /**
     * Key and value are both STRING typed, each with an empty default.
     */
    public static final com.google.protobuf.MapEntryLite
            DEFAULT_INSTANCE = com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING,
            "",
            com.google.protobuf.WireFormat.FieldType.STRING,
            ""
    );
}
