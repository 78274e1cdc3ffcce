/*
 * Serializable bot-command parameter: name and type are required, while description and required
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterBotCommandRequestParametersItem(
    val name: String,
    val description: String? = null,
    val type: String,
    val required: Boolean? = null,
)
