/*
 * One targeting rule as a required type and value string pair.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class CreatePromoCampaignRequestTargetingItem(val ruleType: String, val ruleValue: String)
