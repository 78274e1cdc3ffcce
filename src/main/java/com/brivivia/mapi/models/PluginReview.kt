/*
 * Holds a user's numeric rating and optional comment on one plugin, serializable with
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PluginReview(
    val id: String,
    val pluginId: String,
    val userId: String,
    val rating: Double,
    val comment: String? = null,
    val created: String,
    val updated: String? = null,
)
