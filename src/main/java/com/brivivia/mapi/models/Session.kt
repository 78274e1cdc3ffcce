/*
 * Serializable session record for a user and IP, with creation and expiration kept as plain
 * strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Session(
    val id: String,
    val userId: String,
    val ip: String,
    val created: String,
    val expiration: String
)
