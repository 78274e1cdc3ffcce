/*
 * Serializable wrapper holding the list of priced packs in one response.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetElectrumPricesResponse(
    val packs: List<GetElectrumPricesResponsePacksItem>
)
