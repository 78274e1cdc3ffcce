package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request to unblock a user
 */
@Serializable
data class UnblockUserRequest(
    /**
     * The user ID to unblock
     */
    val userId: String
)
