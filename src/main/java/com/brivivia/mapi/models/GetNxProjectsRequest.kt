/*
 * Serializable request whose only field, type, is optional and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetNxProjectsRequest(
    val type: String? = null
)
