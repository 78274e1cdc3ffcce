/*
 * Serializable payload carrying a single required status string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePresenceRequest(val status: String)
