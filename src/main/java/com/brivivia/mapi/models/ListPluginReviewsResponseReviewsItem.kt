package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// Response models

@Serializable
data class ListPluginReviewsResponseReviewsItem(
    val id: String,
    val userId: String,
    val rating: Int,
    val comment: String? = null,
    val created: String,
)
