/*
 * Serializable wrapper holding the list of voice channel entries for a group.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListGroupVoiceChannelsResponse(
    public val channels: List<ListGroupVoiceChannelsResponseChannelsItem>,
)
