/*
 * Serializable result of a user search, holding a list of users and an integer total.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SearchUsersResponse(
    val users: List<User>,
    val total: Int
)
