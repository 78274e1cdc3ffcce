/*
 * Serializable payload carrying one String userId, required whenever it is decoded.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class BlockUserRequest(val userId: String)
