/*
 * Serializable reply with success flag, confirmations and reports as Doubles, and an optional
 * status defaulting null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VerifySpeedCameraResponse(
    val success: Boolean,
    val confirmations: Double,
    val reports: Double,
    val status: String? = null
)
