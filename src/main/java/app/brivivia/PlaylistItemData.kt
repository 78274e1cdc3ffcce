/*
 * Links a playlist item id to a post id and an integer position.
 */
package app.brivivia

data class PlaylistItemData(
    val id: String,
    val postId: String,
    val position: Int
)
