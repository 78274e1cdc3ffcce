/*
 * Holds a single shared MapEntryLite default instance describing map entries with string keys and
 * string values.
 */
package app.proto;

public abstract class DefaultLabelField {

    public static final com.google.protobuf.MapEntryLite
            DEFAULT_INSTANCE = com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING,
            "",
            com.google.protobuf.WireFormat.FieldType.STRING,
            ""
    );
}
