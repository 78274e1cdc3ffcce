/*
 * Holds child account settings for an update request as a kotlinx-serializable value, each setting
 * optional.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a caller can set only the settings it means to change.
 */
@Serializable
data class UpdateChildSettingsRequestSettings(
    val maxDailyScreenTime: Int? = null,
    val allowDirectMessages: Boolean? = null,
    val allowGroupJoin: Boolean? = null,
    val allowLiveStreams: Boolean? = null,
    val allowReels: Boolean? = null,
    val allowMarketplace: Boolean? = null,
    val contentFilter: String? = null,
    val allowedHoursStart: Int? = null,
    val allowedHoursEnd: Int? = null
)
