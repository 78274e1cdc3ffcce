/*
 * Stores one user's serializable key pair as PEM text with its key identifier.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ApActorKeypair(
	val id: String,
	val userId: String,
	val publicKeyPem: String,
	val privateKeyPem: String,
	val keyId: String,
	val created: String
)
