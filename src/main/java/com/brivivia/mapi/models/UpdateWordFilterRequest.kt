/*
 * Serializable request for a word filter update: only id is required, and every other field
 * defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateWordFilterRequest(
        val id: String,
        val pattern: String? = null,
        val isRegex: Boolean? = null,
        val action: String? = null,
        val replacement: String? = null,
        val enabled: Boolean? = null
)
