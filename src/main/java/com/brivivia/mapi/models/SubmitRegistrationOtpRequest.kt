/*
 * Request body for submitting a registration one-time code; every field lacks a default, so each
 * is required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SubmitRegistrationOtpRequest (
    val code: String,
    val email: String,
    val username: String,
    val token: String,
    val agreed: Boolean
)
