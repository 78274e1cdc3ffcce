/*
 * Serializable request with a single optional builtInOnly flag that stays null unless given.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListGroupTemplatesRequest(
    val builtInOnly: Boolean? = null
)
