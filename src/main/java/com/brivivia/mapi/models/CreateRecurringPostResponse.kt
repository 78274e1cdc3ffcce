/*
 * Serializable recurring post; groupId, nextRunAt and created default to null when absent from
 * decoded input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateRecurringPostResponse(
    val id: String,
    val body: String,
    val cronExpression: String,
    val timezone: String,
    val groupId: String? = null,
    val active: Boolean,
    val nextRunAt: String? = null,
    val created: String? = null
)
