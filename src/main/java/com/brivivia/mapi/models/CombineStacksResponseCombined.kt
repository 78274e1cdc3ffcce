/*
 * Serializable record of five required fields and an optional updated value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * If updated is absent when decoding, it defaults to null.
 */
@Serializable
data class CombineStacksResponseCombined(
    val id: String,
    val user: String,
    val itemType: String,
    val itemId: String,
    val quantity: Double,
    val updated: String? = null,
)
