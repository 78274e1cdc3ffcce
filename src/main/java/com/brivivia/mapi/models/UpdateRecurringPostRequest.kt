package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request to update a recurring post
 */
@Serializable
data class UpdateRecurringPostRequest(
    val id: String,
    val body: String? = null,
    val cronExpression: String? = null,
    val active: Boolean? = null
)
