/*
 * Serializable record of one device's identity public key and signed prekey, plus optional device
 * metadata.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only the nullable fields have defaults, so only they may be missing from decoded input.
 */
@Serializable
data class E2eeDeviceKey(
    val id: String,
    val userId: String,
    val deviceId: String,
    val identityPublicKey: String,
    val signedPrekey: String,
    val signedPrekeySignature: String? = null,
    val signedPrekeyVersion: Double,
    val deviceName: String? = null,
    val lastActive: String? = null,
    val created: String
)
