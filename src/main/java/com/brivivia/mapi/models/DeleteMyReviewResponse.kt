/*
 * Serializable reply whose only field is a boolean success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteMyReviewResponse(
    val success: Boolean,
)
