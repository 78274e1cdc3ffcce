/*
 * Serializable request with one optional groupId, null when not given.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTasksRequest(
    val groupId: String? = null,
)
