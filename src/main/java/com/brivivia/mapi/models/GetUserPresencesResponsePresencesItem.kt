package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * lastActivity and deviceType may be missing from the JSON, but decoding fails without userId,
 * status or lastSeen.
 */
@Serializable
data class GetUserPresencesResponsePresencesItem(
    /**
     * The user's ID.
     */
    val userId: String,
    /**
     * The user's status.
     */
    val status: String,
    /**
     * When the user was last seen.
     */
    val lastSeen: String,
    /**
     * The user's last activity.
     */
    val lastActivity: String? = null,
    /**
     * The type of device the user's session is running on.
     */
    val deviceType: String? = null
)
