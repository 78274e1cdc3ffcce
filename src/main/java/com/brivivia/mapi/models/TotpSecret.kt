/*
 * Serializable record of one user's TOTP secret, enabled flag and timestamps.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * verifiedAt and updated may be omitted from input and then default to null.
 */
@Serializable
data class TotpSecret(
    val userId: String,
    val secret: String,
    val enabled: Boolean,
    val verifiedAt: String? = null,
    val created: String,
    val updated: String? = null,
)
