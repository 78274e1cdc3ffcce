/*
 * Serializable request body that uploads a device's identity public key and versioned signed
 * prekey, plus an optional signature, device name and one-time keys.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Properties defaulting to null may be absent from JSON being decoded.
 */
@Serializable
data class UploadDeviceKeysRequest(
    val deviceId: kotlin.String,
    val identityPublicKey: kotlin.String,
    val signedPrekey: kotlin.String,
    val signedPrekeySignature: kotlin.String? = null,
    val signedPrekeyVersion: kotlin.Int,
    val deviceName: kotlin.String? = null,
    val oneTimeKeys: kotlin.collections.List<UploadDeviceKeysRequestOneTimeKeysItem>? = null
)
