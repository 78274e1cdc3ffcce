/*
 * Serializable request with a required postId and an optional groupId that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PinPostRequest(
    val postId: String,
    val groupId: String? = null
)
