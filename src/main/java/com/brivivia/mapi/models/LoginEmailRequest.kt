/*
 * Serializable record of an email login request, linking a user and IP to an email address.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LoginEmailRequest(
    val id: String,
    val userId: String,
    val ip: String,
    val created: String,
    val email: String
)
