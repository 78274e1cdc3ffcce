package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

// Response types
@Serializable
data class ListReportsResponseReportsItem(
    val id: String,
    val reporter: String,
    val reportedUser: String? = null,
    val reportedPost: String? = null,
    val reportedMessage: String? = null,
    val reportedGroup: String? = null,
    val reason: String,
    val details: String? = null,
    val status: String,
    val reviewedBy: String? = null,
    val reviewedAt: String? = null,
    val resolution: String? = null,
    val created: String
)
