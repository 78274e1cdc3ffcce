/*
 * Serializable publisher record; only updated may be absent, and then it defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class Publisher(
    val id: Double,
    val homepage: String,
    val name: String,
    val created: String,
    val updated: String? = null
)
