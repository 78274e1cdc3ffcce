package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A linked account
 */
@Serializable

data class GetLinkedAccountsResponseAccountsItem (

    @SerialName(value = "provider") 
    val provider: String,

    @SerialName(value = "email") 
    val email: String? = null,

    @SerialName(value = "displayName") 
    val displayName: String? = null,

    @SerialName(value = "linkedAt") 
    val linkedAt: String

)
