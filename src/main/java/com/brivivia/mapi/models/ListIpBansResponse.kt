/*
 * Holds one page of IP bans plus a total count; neither JSON key has a default, so both are
 * required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ListIpBansResponse (

    @SerialName(value = "bans")
    val bans: List<ListIpBansResponseBansItem>,

    @SerialName(value = "total")
    val total: Int
)
