/*
 * Serializable request in which query and limit are optional and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatCandidatesRequest(val query: String? = null, val limit: Int? = null)
