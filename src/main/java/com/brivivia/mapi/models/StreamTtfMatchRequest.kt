package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/*
 * Stream ttfmatch request DTO
 * */

@Serializable
data class StreamTtfMatchRequest(
    val id: String
)
