/*
 * Serializable response whose optional success flag decodes to null when the key is missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RemoveFromUserListResponse(
    val success: Boolean? = null,
)
