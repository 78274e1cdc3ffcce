/*
 * Serializable id, name and created string; all three fields are required.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreateModerationAutoRuleResponse(
    val id: String,
    val name: String,
    val created: String,
)
