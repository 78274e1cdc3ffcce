/*
 * Serializable project counts; each field defaults to null, so absent keys still decode.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetNxProjectsResponseStats(
    val totalProjects: Double?=null,
    val apps: Double?=null,
    val libs: Double?=null,
    val routes: Double?=null,
    val services: Double?=null
)
