/*
 * Serializable request body that carries one required channel ID string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChannelVideosRequest(val channelId: String)
