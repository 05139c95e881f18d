/*
 * Describes the current plan with its title, optional fee details and a preference-change flag.
 */
package com.zalvetec.foreign_card_consent.model

data class CurrentPlan(
    val title: String,
    val feeDetails: FeeDetails? = null,
    val preferenceChangeRequired: Boolean
)
