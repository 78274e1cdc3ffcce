/*
 * Serializable request; period, limit and offset each default to null when omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTopClipsRequest(
    val period: String? = null,
    val limit: Int? = null,
    val offset: Int? = null,
)
