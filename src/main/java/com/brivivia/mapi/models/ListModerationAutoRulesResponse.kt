/*
 * Holds the rule entries of a moderation auto-rule listing for kotlinx serialization.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ListModerationAutoRulesResponse(
    val rules: List<ListModerationAutoRulesResponseRulesItem>
)
