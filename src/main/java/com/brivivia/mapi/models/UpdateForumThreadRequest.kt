/*
 * Serializable request that identifies a forum thread by id; title and body are optional and
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateForumThreadRequest(
    val id:String,
    val title:String?=null,
    val body:String?=null
)
