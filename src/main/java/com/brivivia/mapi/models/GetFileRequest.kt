/*
 * Serializable request carrying a file string plus an optional wait flag that defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetFileRequest(
    val file: String,
    val wait: Boolean? = null
)
