/*
 * Serializable payload pairing a bot id with a command name; JSON args and channel default to null
 * when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class ExecuteBotCommandRequest(
    val botId: String,
    val commandName: String,
    val args: JsonObject? = null,
    val channelId: String? = null
)
