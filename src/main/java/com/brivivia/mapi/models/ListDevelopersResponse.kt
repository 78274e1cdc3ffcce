/*
 * Serializable developer list with no default, so decoding fails when its key is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListDevelopersResponse(
    val developers: List<Developer>
)
