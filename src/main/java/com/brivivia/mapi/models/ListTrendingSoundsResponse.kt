/*
 * Serializable wrapper whose required sounds list holds every trending sound item.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListTrendingSoundsResponse(
    val sounds: List<ListTrendingSoundsResponseSoundsItem>,
)
