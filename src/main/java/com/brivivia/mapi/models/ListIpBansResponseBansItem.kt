/*
 * Describes one IP ban as it appears in JSON.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * reason and expiresAt default to null, so the JSON may omit them, while id, ip, bannedBy and
 * created must be present; expiresAt and created stay plain strings and are not parsed.
 */
@Serializable
data class ListIpBansResponseBansItem (

    @SerialName(value = "id")
    val id: kotlin.String,

    @SerialName(value = "ip")
    val ip: kotlin.String,

    @SerialName(value = "reason")
    val reason: kotlin.String? = null,

    @SerialName(value = "bannedBy")
    val bannedBy: kotlin.String,

    @SerialName(value = "expiresAt")
    val expiresAt: kotlin.String? = null,

    @SerialName(value = "created")
    val created: kotlin.String
)
