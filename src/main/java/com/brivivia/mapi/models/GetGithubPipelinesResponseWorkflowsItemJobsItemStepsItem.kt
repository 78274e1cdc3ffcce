/*
 * Serializable record of one entry in a job's step list; all fields default to null.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetGithubPipelinesResponseWorkflowsItemJobsItemStepsItem(
    val name: String? = null,
    val status: String? = null,
    val conclusion: String? = null,
    val number: Double? = null,
)
