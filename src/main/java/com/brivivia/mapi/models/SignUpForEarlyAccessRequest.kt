/*
 * Serializable sign-up payload; name, email and apps lack defaults, so decoding requires each.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SignUpForEarlyAccessRequest(
    val name: String,
    val email: String,
    val apps: List<String>
)
