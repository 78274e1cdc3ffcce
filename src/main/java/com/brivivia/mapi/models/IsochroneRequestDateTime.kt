/*
 * Serializable date-time pair of an integer type and a string value, both nullable and defaulting
 * to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class IsochroneRequestDateTime(
    val type: Int? = null,
    val value: String? = null
)
