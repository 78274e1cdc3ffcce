package app.brivivia

/**
 * Describes one GIF by its id, optional title, optional URLs, width and height.
 */
data class GifData(
    val id: String,
    val title: String?,
    val previewUrl: String?,
    val originalUrl: String?,
    val width: Int,
    val height: Int,
)
