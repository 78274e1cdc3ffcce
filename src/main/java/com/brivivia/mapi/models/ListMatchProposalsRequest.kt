/*
 * Serializable request; game and an untyped JSON filter both default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class ListMatchProposalsRequest(val game: String? = null, val filter: JsonElement? = null)
