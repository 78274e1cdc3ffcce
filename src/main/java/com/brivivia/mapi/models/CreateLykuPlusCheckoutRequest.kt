/*
 * Serializable checkout request with one required free-form interval string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateLykuPlusCheckoutRequest(
    val interval: String
)
