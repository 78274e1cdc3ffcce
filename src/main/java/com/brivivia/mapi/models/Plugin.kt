/*
 * A plugin's listing record as an immutable serializable value, with its links, tags and counts
 * kept as plain strings, lists and numbers.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, any field without a default must be present or decoding fails, while the others
 * may be absent and are left null.
 */
@Serializable
data class Plugin(
    val id: String,
    val authorId: String,
    val name: String,
    val slug: String,
    val description: String? = null,
    val version: String,
    val iconUrl: String? = null,
    val bundleUrl: String? = null,
    val manifestUrl: String? = null,
    val permissions: List<String>? = null,
    val category: String? = null,
    val tags: List<String>? = null,
    val screenshotUrls: List<String>? = null,
    val installCount: String? = null,
    val rating: Double? = null,
    val reviewCount: Double? = null,
    val status: String,
    val created: String,
    val updated: String? = null,
)
