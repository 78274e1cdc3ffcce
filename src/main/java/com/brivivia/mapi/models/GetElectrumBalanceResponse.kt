/*
 * Holds a serializable Electrum balance, typed as a String rather than a number.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetElectrumBalanceResponse(
    val balance: String
)
