/*
 * Serializable stop record; every field defaults to null, so missing keys still decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class TransitDeparturesResponseStop(
    val id: String? = null,
    val name: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)
