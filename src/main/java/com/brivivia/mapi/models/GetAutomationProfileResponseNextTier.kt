/*
 * Holds the nested next-tier progress, and decoding requires all three fields because none has a
 * default.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetAutomationProfileResponseNextTier(
    val name: String,
    val statRequired: Int,
    val statCurrent: Int
)
