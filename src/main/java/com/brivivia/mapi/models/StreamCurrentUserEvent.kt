/*
 * Serializable stream event wrapping a User with schema version and sequence number.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamCurrentUserEvent(
    val value: User,
    val schema_version: String,
    val sequence: Int
)
