/*
 * Serializable request; groupId, from and to are optional strings defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMeetingsRequest(val groupId: String? = null, val from: String? = null, val to: String? = null)
