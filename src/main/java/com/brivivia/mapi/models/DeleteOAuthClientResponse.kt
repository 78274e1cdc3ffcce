/*
 * Serializable result with one required success flag; decoding fails when the field is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class DeleteOAuthClientResponse(val success: Boolean)
