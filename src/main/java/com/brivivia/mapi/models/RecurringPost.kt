/*
 * Serializable schedule that repeats a post body on a cron expression in a timezone; the optional
 * group, run times and update and delete stamps decode as null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RecurringPost(
    val id: String,
    val authorId: String,
    val body: String,
    val groupId: String? = null,
    val cronExpression: String,
    val timezone: String,
    val nextRunAt: String? = null,
    val lastRunAt: String? = null,
    val active: Boolean,
    val created: String,
    val updated: String? = null,
    val deleted: String? = null
)
