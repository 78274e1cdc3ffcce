/*
 * Serializable request carrying one required pack string with no default value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateElectrumCheckoutRequest(
    val pack: String,
)
