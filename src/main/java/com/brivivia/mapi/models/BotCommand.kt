/*
 * Serializable bot command record where parameters, groupId and updated default to null, so JSON
 * being decoded may omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class BotCommand(
    val id: String,
    val botId: String,
    val name: String,
    val description: String,
    val parameters: JsonObject? = null,
    val groupId: String? = null,
    val created: String,
    val updated: String? = null
)
