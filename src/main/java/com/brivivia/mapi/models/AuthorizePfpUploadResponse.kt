/*
 * Serializable id and url pair, with the same field shape as AuthorizeMediaUploadResponse; both
 * fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthorizePfpUploadResponse(
    val id: String,
    val url: String
)
