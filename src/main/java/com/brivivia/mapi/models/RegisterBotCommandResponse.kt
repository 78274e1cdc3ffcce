/*
 * Serializable response that holds one required commandId string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterBotCommandResponse(
    val commandId: String,
)
