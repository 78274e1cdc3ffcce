/*
 * Holds one task as a kotlinx-serializable data class in which the nullable fields default to
 * null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding input that lacks a field without a default, such as status or created, fails with a
 * missing-field error.
 */
@Serializable
data class Task(
    val id: String,
    val number: String,
    val title: String,
    val description: String? = null,
    val status: String, 
    val priority: Double, 
    val assigneeId: String? = null,
    val reporterId: String? = null,
    val completedAt: String? = null,
    val created: String,
    val updated: String? = null,
    // The group this task belongs to
    val groupId: String? = null,
    val ownerId: String? = null
)
