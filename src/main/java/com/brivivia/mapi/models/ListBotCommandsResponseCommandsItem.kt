/*
 * Serializable model for one bot command; id, name and description must be present when decoding.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListBotCommandsResponseCommandsItem(
    public val id: String,
    public val name: String,
    public val description: String,
    public val parameters: List<ListBotCommandsResponseCommandsItemParametersItem>? = null,
)
