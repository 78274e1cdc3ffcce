/*
 * Serializable wrapper holding one post identifier from a shared-draft publish.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class PublishSharedDraftResponse(
    val postId: String
)
