package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Under default Json settings, views must arrive as a quoted string.
 */
@Serializable
/** Response from the TrackPostView API */
data class TrackPostViewResponse(
    val views: String
)
