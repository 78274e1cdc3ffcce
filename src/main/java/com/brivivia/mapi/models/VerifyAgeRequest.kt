/*
 * Holds a date of birth as a plain string, without checking its format.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class VerifyAgeRequest(
    val dateOfBirth: String
)
