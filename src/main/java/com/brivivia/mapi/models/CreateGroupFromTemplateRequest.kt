/*
 * Serializable template-based group creation data; privacy defaults to null when unset.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateGroupFromTemplateRequest(
    val templateId: String,
    val name: String,
    val slug: String,
    val `private`: Boolean? = null,
)
