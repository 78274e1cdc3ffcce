/*
 * Serializable reply with one required id; decoding fails when id is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class SignUpForEarlyAccessResponse(val id: String)
