/*
 * One serializable word filter entry: replacement may be missing and then defaults to null, while
 * every other field is required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListWordFiltersResponseFiltersItem (
    val id: String,
    val pattern: String,
    val isRegex: Boolean,
    val action: String,
    val replacement: String? = null,
    val enabled: Boolean,
    val createdBy: String,
    val created: String
)
