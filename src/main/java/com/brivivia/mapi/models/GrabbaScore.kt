/*
 * Serializable record of four required numbers, where start and finish may be left out and then
 * default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GrabbaScore(
    val bits: Double,
    val bytes: Double,
    val score: Double,
    val time: Double,
    val start: String? = null,
    val finish: String? = null
)
