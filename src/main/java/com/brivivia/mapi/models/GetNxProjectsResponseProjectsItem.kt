/*
 * Serializable project entry whose six fields all default to null, so decoding accepts objects
 * that omit any of these keys.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetNxProjectsResponseProjectsItem(
	val name: String? = null,
	val type: String? = null,
	val root: String? = null,
	val tags: List<String>? = null,
	val targets: List<String>? = null,
	val dependencies: List<String>? = null,
)
