/*
 * Serializable request that carries a single required string id and nothing else.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteWordFilterRequest(val id: String)
