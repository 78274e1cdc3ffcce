/*
 * Holds a single Boolean success flag that kotlinx.serialization can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CancelAccountDeletionResponse(
    val success: Boolean
)
