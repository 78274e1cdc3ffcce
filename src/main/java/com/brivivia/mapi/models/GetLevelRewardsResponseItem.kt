package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A level reward item
 */
@Serializable

data class GetLevelRewardsResponseItem (

    @SerialName(value = "level") 
    val level: kotlin.Int,

    @SerialName(value = "rewardType") 
    val rewardType: String,

    @SerialName(value = "rewardValue") 
    val rewardValue: String? = null,

    @SerialName(value = "description") 
    val description: String? = null

)
