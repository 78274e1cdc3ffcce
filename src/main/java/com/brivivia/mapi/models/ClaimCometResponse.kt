/*
 * Serializable claim result; claim, inventory and message decode as null when absent, since they
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ClaimCometResponse(
    val success: Boolean, val claim: FarmCometClaim? = null, val inventory: FarmInventory? = null, val message: String? = null
)
