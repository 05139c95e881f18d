/*
 * Describes the annual billing row as a list component. Its content is either a selection state
 * when annual billing is available, or a reason when it is unavailable.
 */
package com.zalvetec.subscription.productSelector.product.ui.components

import com.zalvetec.subscription.productSelector.product.ui.AnnualBillingCycleWithSelection

/**
 * Used for both the instance viewType and the companion ViewType, so the two always report the
 * same value.
 */
private const val BILLING_CYCLE_VIEW_TYPE = 3

data class AnnualBillingCycleItemComponent(
    val annualBillingCycle: AnnualBillingCycle,
) : ProductComponent {

    sealed class AnnualBillingCycle {
        data class Available(
            val selectionState: AnnualBillingCycleWithSelection,
        ) : AnnualBillingCycle()

        data class Unavailable(
            val reason: String,
        ) : AnnualBillingCycle()
    }

    override val id: String = "billingCycleComponent"
    override val viewType: Int = BILLING_CYCLE_VIEW_TYPE

    companion object {
        const val ViewType: Int = BILLING_CYCLE_VIEW_TYPE
    }
}
