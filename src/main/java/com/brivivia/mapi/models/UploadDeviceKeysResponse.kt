/*
 * Serializable result giving the device key ID and how many one-time keys were stored.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadDeviceKeysResponse(
    val deviceKeyId: String,
    val oneTimeKeysStored: Int,
)
