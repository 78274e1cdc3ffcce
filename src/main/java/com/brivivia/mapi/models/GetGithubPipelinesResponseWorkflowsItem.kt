/*
 * Holds one workflow entry from a GitHub pipelines response, with every property nullable and
 * defaulting to null so decoding tolerates absent keys.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * The id and runNumber properties are Double, so whole-number JSON values arrive as floating-point
 * values, and the jobs item type must also be serializable.
 */
@Serializable
data class GetGithubPipelinesResponseWorkflowsItem(
    val id: Double? = null,

    val name: String? = null,

    val status: String? = null,

    val conclusion: String? = null,

    val branch: String? = null,

    val commit: String? = null,

    val commitMessage: String? = null,

    val actor: String? = null,

    val createdAt: String? = null,

    val updatedAt: String? = null,

    val runNumber: Double? = null,

    val htmlUrl: String? = null,

    val jobs: kotlin.collections.List<GetGithubPipelinesResponseWorkflowsItemJobsItem>? = null
)
