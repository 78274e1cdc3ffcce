/*
 * A serializable request body listing member strings, with an optional name.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateChatRequest(
    val members: List<String>,
    val name: String? = null
)
