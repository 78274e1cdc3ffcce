/*
 * Serializable payload with one required userId string, which has no default and cannot be null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnbanUserRequest(
    val userId: String
)
