/*
 * Serializable model whose optional token falls back to null when the input omits it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestRegistrationEmailResponse(
    val token:String? = null
)
