/*
 * Serializable record tying a badge to a user, with grant time and optional update time.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BadgeGrant(
    val badge:   String,
    val user:    String,
    val granted: String,
    val updated: String? = null,
)
