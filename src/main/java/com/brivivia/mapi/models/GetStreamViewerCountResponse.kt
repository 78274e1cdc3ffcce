/*
 * Decodes a single required count, so input without it fails deserialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetStreamViewerCountResponse(
    val count: Int
)
