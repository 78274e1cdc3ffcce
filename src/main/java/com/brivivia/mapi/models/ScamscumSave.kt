/*
 * Serializable save: a list of purchase entries, with money stored as a String.
 */
package com.brivivia.mapi.models

import kotlinx.serialization.Serializable

@Serializable
data class ScamscumSave(
    val purchases: List<ScamscumSavePurchasesItem>,
    val money: String
)
