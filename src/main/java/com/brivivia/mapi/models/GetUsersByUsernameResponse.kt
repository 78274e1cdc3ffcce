/*
 * Serializable response body wrapping a list of User objects under users.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUsersByUsernameResponse(
    val users: List<User>
)
