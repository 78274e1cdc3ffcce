package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Response after unblocking a user
 */
@Serializable
data class UnblockUserResponse(
    /**
     * Whether the unblocking was successful
     */
    val success: Boolean
)
