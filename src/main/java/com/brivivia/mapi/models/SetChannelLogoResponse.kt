/*
 * Serializable response that wraps a single required Channel, which is decoded with Channel's own
 * serializer.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SetChannelLogoResponse(
    val channel: Channel
)
