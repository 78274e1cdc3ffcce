/*
 * Carries a published plugin's fields through kotlinx.serialization; every property is required,
 * with no defaults.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PublishPluginResponse(
    val id: String,
    val name: String,
    val slug: String,
    val version: String,
    val status: String,
    val created: String
)
