/*
 * Serializable body for banning a user by id, with an optional reason that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class BanUserRequest(
    val userId: String,
    val reason: String? = null,
)
