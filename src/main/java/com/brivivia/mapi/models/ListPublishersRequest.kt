/*
 * Serializable request whose optional query and mine flag default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPublishersRequest(
    val query: String? = null,
    val mine: Boolean? = null
)
