/*
 * Serializable request body holding source and target coordinate lists, with costing and units
 * optional and defaulting to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MatrixRequest(
    val sources: List<MatrixRequestSourcesItem>,
    val targets: List<MatrixRequestTargetsItem>,
    val costing: String? = null,
    val units: String? = null,
)
