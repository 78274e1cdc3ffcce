/*
 * Serializable signup record holding a name, email, list of app strings and a creation string.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class EarlyAccessSignup(val id: String, val name: String, val email: String, val apps: List<String>, val created: String)
