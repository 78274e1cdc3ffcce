/*
 * Decodes two-factor status; both flags are required, having no defaults.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Get2FAStatusResponse(
    val enabled: Boolean,
    val setupPending: Boolean
)
