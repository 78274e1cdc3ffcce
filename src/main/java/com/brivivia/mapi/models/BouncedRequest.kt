/*
 * Serializable request with a nullable channel id and nullable corner and edge flags.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BouncedRequest(
    val channelId: String? = null,
    val corner: Boolean? = null,
    val edge: Boolean? = null
)
