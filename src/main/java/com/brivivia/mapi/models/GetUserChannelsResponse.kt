/*
 * Wraps a list of Channel values for kotlinx.serialization encoding and decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUserChannelsResponse(val channels: List<Channel>)
