/*
 * Holds one plugin entry of a list response for kotlinx.serialization; only iconUrl may be missing
 * when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyPluginsResponsePluginsItem(
    val id: String,
    val name: String,
    val slug: String,
    val version: String,
    val iconUrl: String? = null,
    val enabled: Boolean,
    val installedAt: String
)
