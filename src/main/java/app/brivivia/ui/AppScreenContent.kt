package app.brivivia.ui

import app.brivivia.GifData
import org.brivivia.android.data.repository.KlipyGif

object AppScreenContent {
    /**
     * The preview is the fixed-width rendition, else the preview GIF; the size is the original's,
     * 0 when unknown.
     */
    @JvmStatic
    fun toGifModel(gif: KlipyGif): GifData = GifData(
        id = gif.id,
        title = gif.title,
        previewUrl = (gif.images.fixedWidth ?: gif.images.previewGif)?.url,
        originalUrl = gif.images.original?.url,
        width = gif.images.original?.width?.toIntOrNull() ?: 0,
        height = gif.images.original?.height?.toIntOrNull() ?: 0,
    )
}
