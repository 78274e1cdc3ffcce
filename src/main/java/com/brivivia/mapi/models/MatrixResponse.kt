/*
 * Serializable shape of a matrix result: optional nested source and target point lists, optional
 * units, and a required nested source-to-target list whose absence fails decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class MatrixResponse(
    val sources : List<List<MatrixResponseSourcesItemItem>>? = null,
    val targets : List<List<MatrixResponseTargetsItemItem>>? = null,
    val sourcesToTargets: List<List<MatrixResponseSourcesToTargetsItemItem>>,
    val units: String? = null
)
