/*
 * Describes one campaign entry inside ListMyAdCampaignsResponse, read and written with
 * kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails if id, name, status or created is missing, since they have no defaults; every
 * other field becomes null.
 */
@Serializable
public data class ListMyAdCampaignsResponseCampaignsItem(
    public val id: String,
    public val name: String,
    public val objective: String? = null,
    public val budget: Int? = null,
    public val spent: Int? = null,
    public val currency: String? = null,
    public val status: String,
    public val impressions: Int? = null,
    public val clicks: Int? = null,
    public val created: String,
)
