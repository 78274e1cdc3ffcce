/*
 * Serializable payload for resolving an appeal; notes defaults to null, so decoded JSON may omit
 * it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ResolveAppealRequest(
    val appealId: String,
    val status: String,
    val notes: String? = null
)
