/*
 * Decodes a response whose required collaborators key holds the list of collaborator items.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListPostCollaboratorsResponse(val collaborators: List<ListPostCollaboratorsResponseCollaboratorsItem>)
