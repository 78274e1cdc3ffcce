/*
 * Serializable request of three optional string fields; any omitted one decodes as null, so an
 * empty object is valid.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class ListZoidSavesRequest(
    val gameHash: String? = null,
    val platform: String? = null,
    val saveType: String? = null
)
