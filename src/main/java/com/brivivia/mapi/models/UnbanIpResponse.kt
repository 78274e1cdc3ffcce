/*
 * Serializable payload with one required success flag, which has no default value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnbanIpResponse(
    val success: Boolean
)
