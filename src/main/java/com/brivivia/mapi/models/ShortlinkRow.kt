/*
 * Serializable shortlink record; absent author, post or updated fields decode as null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ShortlinkRow(
    val id: String,
    val url: String,
    val author: String? = null,
    val post: String? = null,
    val created: String,
    val updated: String? = null
)
