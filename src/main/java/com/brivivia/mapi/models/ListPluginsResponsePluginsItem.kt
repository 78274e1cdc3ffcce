/*
 * Models one plugin entry in a plugins list response for kotlinx.serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Non-default fields must be present when decoding; the rest fall back to null.
 */
@Serializable
data class ListPluginsResponsePluginsItem(
    val id : String,
    val name : String,
    val slug : String,
    val description : String? = null,
    val authorId : String,
    val version : String,
    val iconUrl : String? = null,
    val installCount : Int? = null,
    val rating : Double? = null,
    val ratingCount : Int? = null,
    val category : String? = null
)
