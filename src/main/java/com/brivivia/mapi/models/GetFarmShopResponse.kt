/*
 * Serializable shop data for kotlinx.serialization, grouping exchange offers, seed details keyed
 * by string, and separate seed and harvest item lists.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFarmShopResponse(
    val exchanges: List<GetFarmShopResponseExchangesItem>,
    val seedInfo: Map<String, GetFarmShopResponseSeedInfoValue>,
    val seeds: List<GetFarmShopResponseSeedsItem>,
    val harvests: List<GetFarmShopResponseHarvestsItem>,
)
