/*
 * Describes one user verification record as an immutable value that kotlinx.serialization can
 * encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only id, userId, type, status and created are required; every other property defaults to null
 * when omitted.
 */
@Serializable
data class UserVerification(
    val id: String,
    val userId: String,
    val type: String,
    val status: String,
    val phoneNumber: String? = null,
    val stripeIdentitySessionId: String? = null,
    val organizationName: String? = null,
    val organizationUrl: String? = null,
    val verifiedAt: String? = null,
    val rejectedAt: String? = null,
    val rejectionReason: String? = null,
    val reviewedBy: String? = null,
    val created: String,
    val updated: String? = null,
)
