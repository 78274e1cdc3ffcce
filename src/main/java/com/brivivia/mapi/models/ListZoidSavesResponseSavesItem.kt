/*
 * Serializable record of one save entry in a saves-list response, carrying its size and MD5
 * checksum.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The fields defaulting to null may be missing from the input without failing decoding.
 */
@Serializable
data class ListZoidSavesResponseSavesItem(
    val id: String,
    val gameHash: String,
    val gameName: String? = null,
    val platform: String,
    val saveType: String,
    val relativePath: String,
    val sizeBytes: Int,
    val md5Checksum: String,
    val coreName: String? = null,
    val updated: String,
)
