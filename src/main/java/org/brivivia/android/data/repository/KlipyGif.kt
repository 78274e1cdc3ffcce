/*
 * Serializable model of one GIF: its id, an optional title and its image renditions.
 */
package org.brivivia.android.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class KlipyGif(
    val id:     String,
    val title:  String? = null,
    val images: KlipyImages
)
