/*
 * Serializable request body carrying one required preference string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class UpdateDmPreferenceRequest(val preference: String)
