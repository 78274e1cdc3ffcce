/*
 * Serializable record pairing a user id with a role id.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RoleGrant(val userId: String, val roleId: String, val created: String)
