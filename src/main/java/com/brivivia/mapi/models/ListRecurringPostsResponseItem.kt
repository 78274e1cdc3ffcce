/*
 * Holds one serializable recurring post; id, body, cronExpression, timezone and active are
 * required, while the others default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListRecurringPostsResponseItem(
    val id: String,
    val body: String,
    val cronExpression: String,
    val timezone: String,
    val groupId: String? = null,
    val active: Boolean,
    val nextRunAt: String? = null,
    val created: String? = null,
)
