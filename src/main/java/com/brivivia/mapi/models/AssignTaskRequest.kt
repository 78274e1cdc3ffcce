/*
 * Serializable request data carrying a task id and an optional assignee id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * An absent assigneeId decodes to null through its default.
 */
@Serializable
data class AssignTaskRequest(
    val taskId: String,
    val assigneeId: String? = null,
)
