/*
 * A serializable request body carrying only a required name string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateChannelRequest(
    val name: String
)
