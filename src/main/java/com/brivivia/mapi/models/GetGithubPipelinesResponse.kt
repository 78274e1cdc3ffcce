/*
 * Serializable response wrapping a workflows list, which has no default, so decoding requires that
 * field.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class GetGithubPipelinesResponse(
    val workflows: List<GetGithubPipelinesResponseWorkflowsItem>,
)
