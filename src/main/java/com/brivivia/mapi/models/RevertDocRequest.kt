/*
 * Serializable pair of a document id and an integer version, both required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RevertDocRequest(
    val docId: String,
    val version: Int,
)
