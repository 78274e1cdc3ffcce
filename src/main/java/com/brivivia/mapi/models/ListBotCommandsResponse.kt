/*
 * Serializable response body whose only field is the command list, each entry decoded as a
 * ListBotCommandsResponseCommandsItem.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListBotCommandsResponse(
    public val commands: List<ListBotCommandsResponseCommandsItem>,
)
