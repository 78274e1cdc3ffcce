/*
 * Serializable request naming a channel by its required id; the color, owner and text fields
 * default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateChannelRequest(
    val fgColor: String? = null,
    val bgColor: String? = null,
    val tvColor: String? = null,
    val id: String,
    val owner: String? = null,
    val name: String? = null,
    val tagline: String? = null,
    val bio: String? = null
)
