/*
 * A serializable wrapper around a required list of ListZoidSavesResponseSavesItem entries.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListZoidSavesResponse (
    val saves: List<ListZoidSavesResponseSavesItem>
)
