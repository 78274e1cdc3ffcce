/*
 * Serializable model for one command parameter; every field defaults to null, so even an empty
 * object decodes.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
public data class ListBotCommandsResponseCommandsItemParametersItem(
    public val name: String? = null,
    public val description: String? = null,
    public val type: String? = null,
    public val required: Boolean? = null,
)
