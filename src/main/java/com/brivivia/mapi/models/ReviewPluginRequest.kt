/*
 * Serializable plugin id with an integer rating and a comment that defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReviewPluginRequest(
    val pluginId: String,
    val rating: Int,
    val comment: String? = null
)
