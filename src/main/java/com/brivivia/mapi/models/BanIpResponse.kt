/*
 * Serializable response holding only the id string returned for an IP ban.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class BanIpResponse(val id: String)
