/*
 * Serializable response that carries only the string id of the created word filter.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateWordFilterResponse(
    val id: String,
)
