/*
 * Serializable holder for optional status, reason, limit and offset values, each null when
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListReportsRequest(
    val status: String? = null,
    val reason: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
)
