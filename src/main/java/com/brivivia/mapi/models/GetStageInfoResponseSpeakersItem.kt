/*
 * Serializable speaker entry: userId is required, while speaking and muted default to null when
 * absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStageInfoResponseSpeakersItem(
    val userId: String,
    val speaking: Boolean? = null,
    val muted: Boolean? = null
)
