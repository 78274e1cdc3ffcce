/*
 * Serializable task-creation payload: only title is required, and omitted optional fields decode
 * as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateTaskRequest(
    val groupId: String? = null,
    val title: String,
    val description: String? = null,
    val assigneeId: String? = null,
    val priority: Double? = null
)
