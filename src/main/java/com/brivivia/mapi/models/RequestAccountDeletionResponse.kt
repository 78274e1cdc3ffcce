/*
 * Serializable result of an account deletion request; a missing message field decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestAccountDeletionResponse(
    val success: Boolean,
    val message: String? = null
)
