/*
 * Serializable request body with a required email and an optional captcha that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestLoginEmailRequest(
    val captcha: String? = null,
    val email: String
)
