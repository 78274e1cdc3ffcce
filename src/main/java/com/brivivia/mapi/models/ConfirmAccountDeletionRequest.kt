/*
 * Serializable request body holding one required confirmationCode string, with no default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmAccountDeletionRequest(
    val confirmationCode: String,
)
