/*
 * Serializable record for one embed in a listing; theme, size limits and created default to null
 * when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMyEmbedsResponseEmbedsItem(
    val id: String,
    val type: String,
    val targetId: String,
    val theme: String? = null,
    val maxWidth: Int? = null,
    val maxHeight: Int? = null,
    val embedCode: String,
    val created: String? = null,
)
