/*
 * Carries a single saveId string, serialized by kotlinx.serialization as a request body.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmZoidSaveUploadRequest(val saveId: String)
