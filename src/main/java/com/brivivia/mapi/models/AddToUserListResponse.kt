/*
 * Serializable result with one optional flag; a missing success field decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class AddToUserListResponse(
    val success: Boolean? = null
)
