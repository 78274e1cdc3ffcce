/*
 * Serializable request body for a word filter: a pattern and action, with an optional regex flag
 * and replacement.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateWordFilterRequest(
    val pattern: String,
    val isRegex: Boolean? = null,
    val action: String,
    val replacement: String? = null,
)
