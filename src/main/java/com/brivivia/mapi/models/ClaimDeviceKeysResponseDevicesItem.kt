/*
 * Carries one device's public key bundle from a device-key claim response.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields that default to null may be absent from the serialized input.
 */
@Serializable
data class ClaimDeviceKeysResponseDevicesItem(

    val deviceKeyId: String,

    val deviceId: String,

    val identityPublicKey: String,

    val signedPrekey: String,

    val signedPrekeySignature: String? = null,

    val signedPrekeyVersion: Int,

    val oneTimeKey: String? = null,

    val oneTimeKeyIndex: Int? = null
)
