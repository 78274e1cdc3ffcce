/*
 * Serializable request naming a stream, with an optional layout and participant cap that default
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateCoStreamRequest(
    val streamId: String,
    val layout: String? = null,
    val maxParticipants: Int? = null,
)
