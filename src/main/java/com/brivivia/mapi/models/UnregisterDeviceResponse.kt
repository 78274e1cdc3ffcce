/*
 * Holds a required success flag decoded from a serialized response.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * With no default value, decoding fails when the success field is missing.
 */
@Serializable
data class UnregisterDeviceResponse(
    val success: Boolean
)
