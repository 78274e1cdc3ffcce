/*
 * One image rendition: a URL, plus a width and height kept as optional strings.
 */
package org.brivivia.android.data.repository

import kotlinx.serialization.Serializable

@Serializable
data class KlipyImage(
    val url:    String,
    val width:  String? = null,
    val height: String? = null
)
