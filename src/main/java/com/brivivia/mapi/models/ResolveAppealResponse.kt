/*
 * Serializable reply that carries only a boolean success flag.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ResolveAppealResponse(val success: Boolean)
