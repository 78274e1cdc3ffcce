package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * List ZoidSaves
 */
@Serializable
data class ListZoidSavesRequest (
    val gameHash: String? = null,
    val platform: String? = null
)
