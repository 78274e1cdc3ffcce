/*
 * A short playlist entry: its id, title and number of items.
 */
package app.brivivia

data class PlaylistSummary(
    val id: String,
    val title: String,
    val itemCount: Int,
)
