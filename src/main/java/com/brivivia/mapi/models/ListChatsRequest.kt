/*
 * Serializable paging request in which limit and offset both default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListChatsRequest(val limit: Int? = null, val offset: Int? = null)
