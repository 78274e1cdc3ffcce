/*
 * Serializable request keyed by a required docId, with limit and offset defaulting to null when
 * omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListDocVersionsRequest(
    val docId: String,
    val limit: Int? = null,
    val offset: Int? = null
)
