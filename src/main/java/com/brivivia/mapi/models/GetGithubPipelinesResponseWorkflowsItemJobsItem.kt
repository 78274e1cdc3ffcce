/*
 * Serializable record of one workflow job, holding its nested step list; every field is nullable
 * and defaults to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetGithubPipelinesResponseWorkflowsItemJobsItem(
    val id: Double? = null,
    val name: String? = null,
    val status: String? = null,
    val conclusion: String? = null,
    val startedAt: String? = null,
    val completedAt: String? = null,
    val steps: List<GetGithubPipelinesResponseWorkflowsItemJobsItemStepsItem>? = null,
)
