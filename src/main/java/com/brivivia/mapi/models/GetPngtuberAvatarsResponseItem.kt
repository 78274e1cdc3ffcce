/*
 * Holds one avatar entry decoded with kotlinx.serialization; id, creator, name, mouthClosed and
 * created must be present, while the remaining fields fall back to null when absent, and settings
 * stays raw JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class GetPngtuberAvatarsResponseItem(
    val id: String,
    val creator: String,
    val name: String,
    val mouthClosed: String,
    val mouthSlight: String? = null,
    val mouthOpen: String? = null,
    val mouthWide: String? = null,
    val settings: JsonObject? = null,
    val active: Boolean? = null,
    val created: String,
    val updated: String? = null,
)
