/*
 * Bundles a file's MIME type, byte size and name as one value.
 */
package app.home

data class FileInfo(
    val mimeType: String,
    val size: Long,
    val filename: String
)
