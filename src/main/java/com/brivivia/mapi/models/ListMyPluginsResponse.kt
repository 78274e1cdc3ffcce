/*
 * Serializable wrapper whose required plugins field holds the decoded plugin entries.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyPluginsResponse(
    val plugins: List<ListMyPluginsResponsePluginsItem>
)
