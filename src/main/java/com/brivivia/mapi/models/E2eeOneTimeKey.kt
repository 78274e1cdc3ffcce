/*
 * Serializable one-time public key record, tagged with a deviceKeyId, keyIndex and consumed flag;
 * no field has a default, so decoding requires every field.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class E2eeOneTimeKey(
    val id: String,
    val deviceKeyId: String,
    val userId: String,
    val keyIndex: Double,
    val publicKey: String,
    val consumed: Boolean,
    val created: String
)
