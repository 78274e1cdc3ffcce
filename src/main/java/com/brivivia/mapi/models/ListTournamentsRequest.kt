/*
 * Serializable request whose four fields all default to null, so any of them may be left out.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTournamentsRequest (
    val game: String? = null,
    val status: String? = null,
    val limit: Int? = null,
    val offset: Int? = null
)
