package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Request asking which promo, if any, fills a slot in the viewer's feed.
 *
 * The viewerContext and excludePostIds fields are optional and are left out
 * of the encoded form when null.
 */
@Serializable
data class DecidePromoRequest(
    val viewerId: String,
    val viewerContext: DecidePromoRequestViewerContext? = null,
    /** The post position in the viewer's feed where the slot would render. */
    val feedPosition: Int,
    /** Optional list of post ids to exclude. */
    val excludePostIds: List<String>? = null
)
