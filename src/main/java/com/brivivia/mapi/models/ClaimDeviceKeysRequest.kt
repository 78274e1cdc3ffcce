/*
 * Serializable request body with a single field, the user id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ClaimDeviceKeysRequest(
    val userId: String
)
