/*
 * Serializable response body that carries the list of API key entries.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyApiKeysResponse(
    val keys: List<ListMyApiKeysResponseKeysItem>
)
