/*
 * Groups the named renditions of one GIF; each is optional and stays null when its key is absent.
 */
package org.brivivia.android.data.repository

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the snake_case serialized keys onto these camelCase properties.
 */
@Serializable
data class KlipyImages(
    val original:    KlipyImage? = null,
    @SerialName("fixed_height")
    val fixedHeight: KlipyImage? = null,
    @SerialName("fixed_width")
    val fixedWidth:  KlipyImage? = null,
    @SerialName("preview_gif")
    val previewGif:  KlipyImage? = null,
    val downsized:   KlipyImage? = null
)
