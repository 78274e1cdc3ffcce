/*
 * Holds one user string as a kotlinx.serialization serializable value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUserChannelsRequest(val user: String)
