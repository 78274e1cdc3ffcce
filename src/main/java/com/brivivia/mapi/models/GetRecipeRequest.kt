/*
 * Serializable single-field model; id has no default, so decoding requires it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetRecipeRequest(
	val id: String
)
