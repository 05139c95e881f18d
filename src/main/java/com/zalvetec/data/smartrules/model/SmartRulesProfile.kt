/*
 * Immutable smart-rules profile values; minimumTier may be null, other fields never.
 */
package com.zalvetec.data.smartrules.model

data class SmartRulesProfile(
    val currentLimit: Int,
    val minimumTier: Int?,
    val requireUpgrade: Boolean,
    val preferredCurrency: String
)
