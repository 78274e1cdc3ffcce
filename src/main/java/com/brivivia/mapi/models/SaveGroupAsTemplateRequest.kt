/*
 * Serializable payload where groupId, name and slug are required, while description and icon may
 * be left out and default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SaveGroupAsTemplateRequest(
    val groupId: String,
    val name: String,
    val slug: String,
    val description: String? = null,
    val icon: String? = null,
)
