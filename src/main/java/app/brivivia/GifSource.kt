package app.brivivia

/** A GIF to fetch: its id and the URL of the original file. */
data class GifSource(
    val id: String,
    val originalUrl: String,
)
