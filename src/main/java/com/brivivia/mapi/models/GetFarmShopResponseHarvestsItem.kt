/*
 * Serializable record holding an item's id, name, description and integer sell price.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmShopResponseHarvestsItem(
    val itemId: String,
    val name: String,
    val sellPrice: Int,
    val description: String
)
