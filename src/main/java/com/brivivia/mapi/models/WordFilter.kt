/*
 * Serializable filter rule with a pattern and an action; isRegex, replacement, createdBy and
 * updated default to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class WordFilter(
    val id: String,
    val pattern: String,
    val isRegex: Boolean? = null,
    val action: String,
    val replacement: String? = null,
    val enabled: Boolean,
    val createdBy: String? = null,
    val created: String,
    val updated: String? = null,
)
