/*
 * Serializable record whose four string fields have no defaults, so each must appear in decoded
 * JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Otp(
    val created: String,
    val hash: String,
    val loginEmailRequestId: String,
    val userId: String,
)
