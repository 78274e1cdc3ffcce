/*
 * Serializable record linking a chat to initiator and responder device key ids; lastUsed defaults
 * to null when the field is absent.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class E2eeSession(val id: String, val chatId: String, val initiatorDeviceKeyId: String, val responderDeviceKeyId: String, val sessionVersion: Double, val established: String, val lastUsed: String? = null, val created: String)
