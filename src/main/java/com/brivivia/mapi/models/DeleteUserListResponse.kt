/*
 * Serializable result whose success flag becomes null when the field is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteUserListResponse(
    val success: Boolean? = null
)
