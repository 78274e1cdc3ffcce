/*
 * Serializable response carrying a required captions list that has no default value.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable data class GetVideoCaptionsResponse(val captions: List<GetVideoCaptionsResponseCaptionsItem>,)
