/*
 * Request body that carries only an optional map style name.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The null default lets decoding succeed when the name field is absent.
 */
@Serializable
data class MapStyleRequest(
    val name: String? = null
)
