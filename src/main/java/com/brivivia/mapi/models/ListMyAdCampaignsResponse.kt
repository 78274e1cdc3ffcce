/*
 * Wraps a list of campaign items and an optional nextCursor, which is null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListMyAdCampaignsResponse(
    public val campaigns: List<ListMyAdCampaignsResponseCampaignsItem>,
    public val nextCursor: String? = null,
)
