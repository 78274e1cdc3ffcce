/*
 * Request body whose cursor and limit may both be omitted.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Both default to null.
 */
@Serializable
data class ListTopicsRequest(
    val cursor: String? = null,
    val limit: Int? = null,
)
