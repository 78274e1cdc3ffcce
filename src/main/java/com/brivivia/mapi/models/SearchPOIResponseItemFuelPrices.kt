/*
 * Optional fuel prices per grade; any field missing from input decodes as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchPOIResponseItemFuelPrices(
    val regular: Double? = null,
    val premium: Double? = null,
    val diesel: Double? = null
)
