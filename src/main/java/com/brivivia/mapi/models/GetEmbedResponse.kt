/*
 * Holds one decoded embed record: id, type, targetId and embedCode must be present, while the
 * other fields default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEmbedResponse(
    val id: String,
    val type: String,
    val targetId: String,
    val theme: String? = null,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null,
    val embedCode: String,
    val created: String? = null
)
