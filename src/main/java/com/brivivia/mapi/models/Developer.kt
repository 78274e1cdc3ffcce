package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Developer profile model.
 */
@Serializable
data class Developer(
    val id: Double,
    val homepage: String,
    val name: String,
    val thumbnail: String? = null,
    val created: String,
    val updated: String? = null
)
