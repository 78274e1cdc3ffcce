/*
 * Serializable event holding an optional TtfMatch, which decodes as null when its key is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class StreamTtfMatchEvent(
    val match: TtfMatch? = null
)
