/*
 * Describes one stored file as a serializable record; its nullable fields default to null, so
 * input may omit them.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Decoding fails when a field without a default, such as r2Key, is absent.
 */
@Serializable
data class DocFile(
    val id: String,
    val documentId: String? = null,
    val uploaderId: String,
    val name: String,
    val contentType: String,
    val size: String? = null,
    val r2Key: String,
    val status: String,
    val scanStatus: String,
    val created: String,
    val updated: String? = null,
    val groupId: String? = null,
    val ownerId: String? = null
)
