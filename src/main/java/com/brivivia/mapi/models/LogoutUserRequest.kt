/*
 * Serializable logout request whose optional everywhere flag defaults to null, so input may omit
 * it.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class LogoutUserRequest(val everywhere: Boolean? = null)
