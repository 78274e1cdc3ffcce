/*
 * Serializable request parameters for listing IP bans, each optional and defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListIpBansRequest(
    val active: Boolean? = null,
    val limit: Int? = null,
    val offset: Int? = null
)
