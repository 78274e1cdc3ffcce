/*
 * Serializable value holding a channel ID and a user ID, both non-null strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class InviteSpeakerRequest(val channelId: String, val userId: String)
