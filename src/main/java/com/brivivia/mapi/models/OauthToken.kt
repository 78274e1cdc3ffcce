/*
 * Serializable record of one OAuth grant for a user and client, holding optional tokens,
 * authorization-code and PKCE data, and expiry times as strings.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * When decoding, the nullable fields may be absent and become null, but id, userId, clientId and
 * created have no defaults and must be present.
 */
@Serializable
data class OauthToken(
    val id: String,
    val userId: String,
    val clientId: String,
    val scope: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val authorizationCode: String? = null,
    val codeChallenge: String? = null,
    val codeChallengeMethod: String? = null,
    val redirectUri: String? = null,
    val nonce: String? = null,
    val expiresAt: String? = null,
    val refreshExpiresAt: String? = null,
    val created: String
)
