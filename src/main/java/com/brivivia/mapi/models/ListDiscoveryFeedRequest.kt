/*
 * Carries optional category and paging values for a discovery feed request.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable


@Serializable

data class ListDiscoveryFeedRequest (

    val category: String? = null,

    val limit: Int? = null,

    val offset: Int? = null

)
