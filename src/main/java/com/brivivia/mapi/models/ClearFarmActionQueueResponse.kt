/*
 * Serializable response holding one integer count, read from the field named cleared.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ClearFarmActionQueueResponse(val cleared: Int)
