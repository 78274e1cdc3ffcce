/*
 * Serializable request body with a single field: a list of strings named users.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUsersByUsernameRequest(
    val users: List<String>
)
