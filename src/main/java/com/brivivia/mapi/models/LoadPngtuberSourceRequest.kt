/*
 * Serializable request body that carries only the identifier of the avatar to load.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LoadPngtuberSourceRequest(val avatarId: String)
