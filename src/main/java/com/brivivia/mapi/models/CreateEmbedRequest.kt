/*
 * Serializable embed request: type and target are required, while theme, width and height may be
 * left null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateEmbedRequest(
    val type: String,
    val targetId: String,
    val theme: String? = null,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null
)
