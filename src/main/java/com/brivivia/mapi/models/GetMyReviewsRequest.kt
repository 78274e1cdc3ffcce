/*
 * Carries optional limit and offset paging values for a reviews request, both null unless set.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyReviewsRequest(
    val limit: Int? = null,
    val offset: Int? = null
)
