/*
 * Exposes a static MapEntryLite default for maps whose keys and values both use the STRING wire
 * type.
 */
package app.proto;

public abstract class DefaultNameField {

    public static final com.google.protobuf.MapEntryLite
            DEFAULT_INSTANCE = com.google.protobuf.MapEntryLite.newDefaultInstance(
            com.google.protobuf.WireFormat.FieldType.STRING,
            "",
            com.google.protobuf.WireFormat.FieldType.STRING,
            ""
    );
}
