/*
 * Models a height reply whose three lists each decode to null when their key is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class HeightResponse(
    val shape: List<HeightResponseShapeItem>? = null,
    val height: List<Double>? = null,
    val rangeHeight: List<List<Double>>? = null,
)
