/*
 * Carries a plan's annual billing option: its savings percentage, promotional message and whether
 * it is selected.
 */
package com.zalvetec.subscription.productSelector.product.ui

data class AnnualBillingCycleWithSelection(
    val productDesignId: String,
    val productPlanId: String,
    val percentSavings: Int,
    val promotionalMessage: String,
    val annualBillingSelected: Boolean,
)
