/*
 * Serializable emoji entry; animated and createdBy fall back to null when missing from the input.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListGroupEmojisResponseItem(
    val id: String,
    val name: String,
    val imageUrl: String,
    val animated: Boolean? = null,
    val createdBy: String? = null
)
