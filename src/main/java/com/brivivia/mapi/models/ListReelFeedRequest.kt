package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a request can be built with no arguments.
 */
@Serializable
internal data class ListReelFeedRequest(

    /**
     * Cursor for pagination
     */
    @SerialName(value = "cursor")
    val cursor: String? = null,

    /**
     * Maximum number of items to return
     */
    @SerialName(value = "limit")
    val limit: Int? = null,

)
