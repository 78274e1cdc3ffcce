/*
 * Carries one device record, with its key and activity fields, through kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if a field without a default is absent; missing optional fields become null.
 */
@Serializable
data class GetMyDevicesResponseItem(
    val id: String,
    val deviceId: String,
    val deviceName: String? = null,
    val identityPublicKey: String? = null,
    val signedPrekeyVersion: Int,
    val oneTimeKeysRemaining: Int? = null,
    val lastActive: String? = null,
    val created: String
)
