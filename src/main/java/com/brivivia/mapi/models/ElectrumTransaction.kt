/*
 * Serializable transaction record; reference defaults to null when absent from input, while
 * balanceAfter and created are plain strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ElectrumTransaction(
    val id: String,
    val user: String,
    val amount: Double,
    val type: String,
    val reference: String? = null,
    val balanceAfter: String,
    val created: String
)
