/*
 * Holds optional filter and paging values for listing orders; every field defaults to null when
 * unset.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyOrdersRequest(
    val role: String? = null,
    val status: String? = null,
    val cursor: String? = null,
    val limit: Int? = null
)
