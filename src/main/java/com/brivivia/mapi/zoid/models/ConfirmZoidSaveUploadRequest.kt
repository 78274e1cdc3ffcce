/*
 * Serializable request body that carries one numeric save id.
 */
package com.brivivia.mapi.zoid.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmZoidSaveUploadRequest(val saveId: Long)
