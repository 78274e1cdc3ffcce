/*
 * Serializable response body holding a single required Boolean success field.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDmPreferenceResponse(val success: Boolean)
