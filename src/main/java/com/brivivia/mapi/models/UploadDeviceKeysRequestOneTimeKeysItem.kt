/*
 * Serializable pairing of one one-time key's index with its public key string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UploadDeviceKeysRequestOneTimeKeysItem(
    val keyIndex: Int,
    val publicKey: String,
)
