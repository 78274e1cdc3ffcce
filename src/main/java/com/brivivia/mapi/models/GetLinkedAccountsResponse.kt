package com.brivivia.mapi.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Response containing all linked accounts
 */
@Serializable

data class GetLinkedAccountsResponse (

    @SerialName(value = "accounts") 
    val accounts: kotlin.collections.List<GetLinkedAccountsResponseAccountsItem>

)
