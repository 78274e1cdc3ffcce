package com.brivivia.mapi.models

/**
 * An edge connecting two farms
 *
 * @param id Connection ID
 * @param fromFarm Source farm ID
 * @param toFarm Target farm ID
 * @param fromEdge Which edge of source farm
 * @param toEdge Which edge of target farm
 * @param alignmentOffset Offset along edge for alignment
 * @param mirrored Whether the connection is mirrored
 * @param created Connection creation timestamp
 */
@kotlinx.serialization.Serializable

data class GetVisibleFarmsResponseConnectionsItemConnection (

    val id: String,

    val fromFarm: String,

    val toFarm: String,

    val fromEdge: String,

    val toEdge: String,

    val alignmentOffset: Double? = null,

    val mirrored: Boolean? = null,

    val created: String

)
