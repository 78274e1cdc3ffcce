/*
 * Carries a profile-update payload in which every field is optional, nullable and null by default,
 * so a caller fills in only the profile settings it means to change.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates the serializer, and when decoding, any key missing
 * from the input takes its null default instead of causing an error, so partial bodies still
 * parse.
 */
@Serializable
data class UpdateProfileRequest(
    val name:               String?       = null,
    val bio:                String?       = null,
    val chatColor:          String?       = null,
    val nameColor:          String?       = null,
    val nameColor2:         String?       = null,
    val nameGradientDirection: String?    = null,
    val nameEffect:         String?       = null,
    val banner:             String?       = null,
    val status:             String?       = null,
    val pronouns:           String?       = null,
    val profileAccent:      String?       = null,
    val website:            String?       = null,
    val profileMusic:       String?       = null,
    val socialLinks:        List<String>? = null,
    val pinnedPosts:        List<String>? = null,
    val timezone:           String?       = null,
    val profileBackground:  String?       = null,
    val chatBubbleStyle:    String?       = null,
    val postFrame:          String?       = null,
    val profileLayout:      String?       = null
)
