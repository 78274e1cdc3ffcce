/*
 * Data class holding one session token string, encoded and decoded by kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StartGrabbaGameResponse(
    val sessionToken: String,
)
