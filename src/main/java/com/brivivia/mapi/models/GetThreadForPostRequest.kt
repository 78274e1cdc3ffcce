/*
 * One-field serializable request; post is required because it has no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetThreadForPostRequest(
    val post: String
)
