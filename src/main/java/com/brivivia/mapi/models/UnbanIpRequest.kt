/*
 * Serializable payload with one required ip string, which has no default and cannot be null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnbanIpRequest(
    val ip: String
)
