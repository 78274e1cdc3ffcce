/*
 * Serializable response with a secret, a QR code URL and backup codes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Setup2FAResponse(
    val secret: String,
    val qrCodeUrl: String,
    val backupCodes: List<String>
)
