/*
 * Serializable record of a blocked domain, holding its severity, an optional reason and who
 * blocked it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ApInstanceBlock(
    val id: String,
    val domain: String,
    val severity: String,
    val reason: String? = null,
    val blockedBy: String,
    val created: String,
)
