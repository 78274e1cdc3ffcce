/*
 * A serializable wrapper that nests one Channel object under the channel key.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateChannelResponse(
    val channel: Channel,
)
