/*
 * Serializable playlist fields where only title is required; others default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreatePlaylistRequest(
    val title: String,
    val description: String? = null,
    val visibility: String? = null,
)
