/*
 * Holds one match record for kotlinx serialization; updated and winner default to null when absent
 * from input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TtmMatch(
    val id: String,
    val X: String,
    val O: String,
    val board: String,
    val turn: Double,
    val created: String,
    val updated: String? = null,
    val winner: String? = null
)
