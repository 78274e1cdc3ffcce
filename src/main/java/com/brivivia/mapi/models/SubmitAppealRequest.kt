/*
 * Serializable request body with one required reason, which has no default, so decoding fails
 * without it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitAppealRequest(
    val reason: String,
)
