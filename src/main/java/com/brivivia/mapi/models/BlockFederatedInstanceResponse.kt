/*
 * Serializable holder of a single String id, required whenever it is decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BlockFederatedInstanceResponse(val id: String)
