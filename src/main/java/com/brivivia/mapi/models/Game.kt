/*
 * Serializable game record; fields with null defaults may be absent from the JSON, while id, slug,
 * title, developer, nsfw and created are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * status has no default, so under default Json settings its key must appear, though it may be
 * null; it is kept as a raw JsonElement.
 */
@Serializable
data class Game(
    val background: String? = null,
    val developer: Double,
    val homepage: String? = null,
    val icon: String? = null,
    val id: String,
    val slug: String,
    val publisher: Double? = null,
    val thumbnail: String? = null,
    val title: String,
    val description: String? = null,
    val status: JsonElement?,
    val nsfw: Boolean,
    val created: String,
    val updated: String? = null,
    val `public`: Boolean? = null)
