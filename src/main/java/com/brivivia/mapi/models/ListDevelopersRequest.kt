/*
 * Serializable filters for listing developers; both fields are optional and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListDevelopersRequest(
    val query: String? = null,
    val mine: Boolean? = null
)
