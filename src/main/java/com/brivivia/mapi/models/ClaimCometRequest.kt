/*
 * Serializable request body that pairs an event string with a comet id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ClaimCometRequest(val event: String, val cometId: String)
