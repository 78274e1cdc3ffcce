/*
 * Holds one account deletion request as a serializable record whose four trailing fields are
 * nullable and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The generated serializer lets decoded input omit any field that has a default.
 */
@Serializable
data class AccountDeletionRequest(
    val id: String,
    val user: String,
    val requestedAt: String,
    val confirmationCode: String,
    val confirmedAt: String? = null,
    val scheduledFor: String? = null,
    val processedAt: String? = null,
    val cancelled: String? = null
)
