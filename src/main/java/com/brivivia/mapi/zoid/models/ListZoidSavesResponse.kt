/*
 * Serializable response wrapper holding the returned list of ZoidSave entries.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class ListZoidSavesResponse(
    val saves: List<ZoidSave>
)
