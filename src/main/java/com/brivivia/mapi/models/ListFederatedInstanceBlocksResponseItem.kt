/*
 * Serializable record of one blocked domain and its severity; reason defaults to null when the
 * input omits it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListFederatedInstanceBlocksResponseItem(
    val id: String,
    val domain: String,
    val severity: String,
    val reason: String? = null,
    val created: String
)
