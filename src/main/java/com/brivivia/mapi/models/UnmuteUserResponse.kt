/*
 * Unmute reply; a missing success key decodes to null, not false.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UnmuteUserResponse(
    val success: Boolean? = null
)
