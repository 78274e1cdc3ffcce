/*
 * Serializable result that holds only a success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Verify2FAResponse(
    val success: Boolean
)
