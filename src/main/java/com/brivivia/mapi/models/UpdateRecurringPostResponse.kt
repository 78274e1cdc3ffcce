/*
 * Carries a recurring post with its body, cron schedule, timezone and active state.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Fields defaulting to null may be absent when decoding.
 */
@Serializable
data class UpdateRecurringPostResponse(
    val id: String,
    val body: String,
    val cronExpression: String,
    val timezone: String,
    val groupId: String? = null,
    val active: Boolean,
    val nextRunAt: String? = null,
    val created: String? = null
)
