/*
 * Serializable record pairing a nested item with its quantity, electrumSpent and created string;
 * no field has a default, so each is required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetMyPurchasesResponseItem(
    val id: String,
    val item: GetMyPurchasesResponseItemItem,
    val quantity: Int,
    val electrumSpent: Int,
    val created: String,
)
