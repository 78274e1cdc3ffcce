package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/** A group template; its settings are kept as a JSON object in [config]. */
@Serializable
data class GroupTemplate(
    val id: String,
    val name: String,
    val slug: String,
    val description: String? = null,
    val icon: String? = null,
    val builtIn: Boolean? = null,
    val creator: String? = null,
    val config: JsonObject,
    val useCount: Double? = null,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null,
)
