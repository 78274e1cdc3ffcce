/*
 * Holds one OAuth client's registration settings as an immutable value that kotlinx serialization
 * can encode and decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails when id, name or created is absent, since only those three lack defaults; any
 * other missing field decodes as null.
 */
@Serializable
public data class OauthClient(
  public val id: String,
  public val owner: String? = null,
  public val clientSecretHash: String? = null,
  public val name: String,
  public val description: String? = null,
  public val redirectUris: List<String>? = null,
  public val allowedScopes: List<String>? = null,
  public val allowedGrantTypes: List<String>? = null,
  public val requirePkce: Boolean? = null,
  public val confidential: Boolean? = null,
  public val created: String,
  public val updated: String? = null,
)
