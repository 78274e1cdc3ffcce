/*
 * Serializable entry pairing one connection with one farm; decoding fails if either field is
 * missing.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetVisibleFarmsResponseConnectionsItem(
    val connection: GetVisibleFarmsResponseConnectionsItemConnection,
    val farm: GetVisibleFarmsResponseConnectionsItemFarm
)
