/*
 * Serializable payload that carries only one required exchange identifier string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ExecuteFarmExchangeRequest(
    val exchangeId: String
)
