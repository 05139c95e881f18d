/*
 * Plan summary values for display, with each cost held as a String.
 */
package com.zalvetec.onboarding_v2.plan_summary.presentation

data class PlanInfo(
    val planName: String,
    val planCost: String,
    val deliveryFee: String,
    val totalCost: String,
    val isAQualifiedMarket: Boolean,
    val cardType: String
)
