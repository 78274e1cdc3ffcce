/*
 * Serializable request; channel and before are optional strings defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListMessagesRequest(val channel: String? = null, val before: String? = null)
