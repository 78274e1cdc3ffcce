/*
 * Immutable story entry holding media or text, an expiry time and a viewed flag.
 */
package app.brivivia

data class StoryItem(
    val id: String,
    val mediaType: String,
    val mediaUrl: String?,
    val text: String?,
    val expiresAt: String,
    val created: String,
    val viewed: Boolean
)
