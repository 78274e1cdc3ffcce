/*
 * Carries a required user string plus category, limit and offset, which default to null so
 * decoding succeeds when they are absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetUserInventoryRequest(val user: String, val category: String? = null,
                                   val limit: Int? = null, val offset: Int? = null)
