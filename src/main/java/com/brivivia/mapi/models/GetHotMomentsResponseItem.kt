/*
 * Decodes one item pairing a timestamp with a count, both required integers.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetHotMomentsResponseItem(
    val timestamp: Int,
    val count: Int,
)
