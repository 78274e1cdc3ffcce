/*
 * Serializable result text with an optional ephemeral flag that stays null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteBotCommandResponse(
    val result: String,
    val ephemeral: Boolean? = null
)
