/*
 * Serializable bot command registration body; the parameters list may be omitted, defaulting to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterBotCommandRequest(
    val name: String,
    val description: String,
    val parameters: List<RegisterBotCommandRequestParametersItem>? = null,
)
