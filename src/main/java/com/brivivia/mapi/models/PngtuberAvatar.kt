/*
 * Holds one avatar record for kotlinx serialization; fields with defaults may be absent from
 * decoded input and then stay null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

/**
 * settings stays a raw JsonObject, so decoding accepts any keys inside it without checking them.
 */
@Serializable
data class PngtuberAvatar(
    val id: String,
    val creator: String,
    val name: String,
    val mouthClosed: String,
    val mouthSlight: String? = null,
    val mouthOpen: String? = null,
    val mouthWide: String? = null,
    val settings: JsonObject? = null,
    val xdSourceKey: String? = null,
    val active: Boolean? = null,
    val created: String,
    val updated: String? = null,
)
