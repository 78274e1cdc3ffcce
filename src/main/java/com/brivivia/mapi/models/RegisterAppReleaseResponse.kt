/*
 * Serializable reply to a release registration, holding an id and success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RegisterAppReleaseResponse(
    val id: String,
    val success: Boolean,
)
