package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * List appeals with filters and pagination
 */

@Serializable
data class ListAppealsRequest(
    val status: String? = null,
    val userId: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
)
