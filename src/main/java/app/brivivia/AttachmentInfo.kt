/*
 * Holds the MIME type, size and filename of an attachment.
 */
package app.brivivia

data class AttachmentInfo(
    val mimeType: String,
    val size:     Long,
    val filename: String
)
