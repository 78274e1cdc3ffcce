package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Notification model for user notifications
 */
@Serializable
data class Notification(
    val id: String,
    val user: String,
    val title: String,
    val subtitle: String? = null,
    val body: String,
    val icon: String,
    val href: String? = null,
    val category: String? = null,
    val posted: String,
    val read: String? = null,
    val deleted: String? = null,
    val points: Double? = null,
    val electrum: Double? = null,
    val autotheme: Boolean? = null
)
