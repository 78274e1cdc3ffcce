/*
 * Holds the content of a test notification as a value that kotlinx serialization can encode and
 * decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Only title, body, icon and posted have no default, so decoding fails without them, while any
 * other absent field becomes null.
 */
@Serializable
data class TestNotificationRequest(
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
    val autotheme: Boolean? = null,
)
