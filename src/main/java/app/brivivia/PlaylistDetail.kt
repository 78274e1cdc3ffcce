/*
 * Holds one playlist's metadata and its items, typed as Any.
 */
package app.brivivia

data class PlaylistDetail(
    val id: String,
    val title: String,
    val description: String?,
    val visibility: String,
    val created: String,
    val items: List<Any>,
)
