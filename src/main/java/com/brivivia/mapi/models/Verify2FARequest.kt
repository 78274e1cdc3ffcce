/*
 * Wraps one two-factor code string for serialization, without checking its format.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Verify2FARequest(
    val code: String
)
