/*
 * Serializable model whose only field, token, is nullable and defaults to null when absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class RequestLoginEmailResponse(
    val token: String? = null
)
