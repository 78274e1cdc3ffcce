/*
 * Serializable registration email request record; userId may be omitted when decoding, defaulting
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationEmailRequest(
    val id: String,
    val ip: String,
    val created: String,
    val userId: String? = null,
    val email: String
)
