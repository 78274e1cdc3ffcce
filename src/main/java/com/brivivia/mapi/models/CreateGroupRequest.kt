/*
 * Serializable group-creation data; name, slug and privacy have no defaults.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateGroupRequest(
    val name: String,
    val slug: String,
    val `private`: Boolean,
)
