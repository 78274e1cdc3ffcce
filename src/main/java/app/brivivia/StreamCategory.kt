/*
 * Data holder for a stream category and its count of active streams.
 */
package app.brivivia

data class StreamCategory(
    val id: String,
    val name: String,
    val slug: String,
    val iconUrl: String?,
    val activeStreamCount: Int
)
