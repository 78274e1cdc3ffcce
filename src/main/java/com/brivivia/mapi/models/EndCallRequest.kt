/*
 * Serializable request holding only the identifier of the call to end.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class EndCallRequest(val callId: String)
