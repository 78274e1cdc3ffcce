/*
 * One purchases entry in a save, pairing an item string with its count.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ScamscumSavePurchasesItem(
    val item: String,
    val count: Int
)
