/*
 * Serializable record of one login attempt, holding user, IP, created value, success flag and
 * reason.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginAttempt(
    val id: String,
    val userId: String,
    val ip: String,
    val created: String,
    val success: Boolean,
    val reason: String
)
