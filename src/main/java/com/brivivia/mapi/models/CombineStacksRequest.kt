/*
 * Serializable model pairing a source id with a target id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CombineStacksRequest(
    val sourceId: String,
    val targetId: String
)
