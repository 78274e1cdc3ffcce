/*
 * Serializable payload holding a single required share identifier string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetEtaShareRequest(val shareId: String)
