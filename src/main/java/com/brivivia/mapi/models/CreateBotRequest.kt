/*
 * A serializable request body carrying one required username string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateBotRequest(
    val username: String
)
