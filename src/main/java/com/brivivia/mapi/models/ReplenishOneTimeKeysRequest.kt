/*
 * Serializable body pairing a deviceId string with a list of
 * ReplenishOneTimeKeysRequestOneTimeKeysItem entries.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ReplenishOneTimeKeysRequest(
    val deviceId: String,
    val oneTimeKeys: List<ReplenishOneTimeKeysRequestOneTimeKeysItem>
)
