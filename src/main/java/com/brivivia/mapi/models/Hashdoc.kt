/*
 * Serializable account record holding identity fields, a hash, string-typed timestamps and
 * optional billing and subscription fields.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

/**
 * Under kotlinx.serialization, the properties that default to null may be missing from the input,
 * while decoding fails unless email, hash, id, username and created are present.
 */
@Serializable
data class Hashdoc (val email: String,
                    val hash: String,
                    val id: String,
                    val username: String,
                    val electrum: String? = null,
                    val totalSpent: String? = null,
                    val created: String,
                    val updated: String? = null,
                    val stripeCustomerId: String? = null,
                    val stripeSubscriptionId: String? = null,
                    val confirmed: String? = null,
                    val subscriptionExpires: String? = null,
                    val isChildAccount: Boolean? = null
    ) {
}
