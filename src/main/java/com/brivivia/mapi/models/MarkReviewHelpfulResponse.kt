package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// Helpful vote models
@Serializable
data class MarkReviewHelpfulResponse(
    val success: Boolean,
    val helpfulCount: Int,
)
