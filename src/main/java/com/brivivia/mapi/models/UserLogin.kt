/*
 * Holds one user login as a kotlinx-serializable record of plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding needs all four keys.
 */
@Serializable
data class UserLogin(
    val id: String,
    val userId: String,
    val ip: String,
    val created: String
)
