package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * @property followees Users that this user follows.
 * @property friends This user's friends.
 * @property roles This user's roles.
 * @property preferences This user's account preferences.
 */
@Serializable
data class GetCurrentUserResponse(
    val badges: List<Badge>? = null,
    val user: User? = null,
    val followees: List<String>? = null,
    val friends: List<String>? = null,
    val roles: List<String>? = null,
    val preferences: UserPreferences? = null
)
