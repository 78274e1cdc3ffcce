/*
 * Serializable voice channel entry: id and name are required, while the three numeric fields
 * default to null when the payload omits them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListGroupVoiceChannelsResponseChannelsItem(
    public val id: String,
    public val name: String,
    public val userLimit: Int? = null,
    public val bitrate: Int? = null,
    public val participantCount: Int? = null,
)
