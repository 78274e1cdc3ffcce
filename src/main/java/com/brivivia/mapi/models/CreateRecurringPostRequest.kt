package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/** Request body for creating a recurring post */
@Serializable
data class CreateRecurringPostRequest(
    val body: String,
    val cronExpression: String,
    val timezone: String,
    val groupId: String? = null
)
