/*
 * Serializable request that identifies a group by id; name and the private flag are optional and
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateGroupRequest(
    val id:String,
    val name:String?=null,
    val `private`:Boolean?=null
)
