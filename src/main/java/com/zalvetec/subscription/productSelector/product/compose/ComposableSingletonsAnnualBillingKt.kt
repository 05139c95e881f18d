package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.runtime.Composable
import com.zalvetec.subscription.productSelector.product.ui.AnnualBillingCycleWithSelection
import com.zalvetec.subscription.productSelector.product.ui.components.AnnualBillingCycleItemComponent

object ComposableSingletonsAnnualBillingKt {
    /**
     * Available case: 20 percent discount, not selected. onToggled does nothing, so toggling
     * leaves this sample unchanged.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AnnualBilling(
            component = AnnualBillingCycleItemComponent(
                annualBillingCycle = AnnualBillingCycleItemComponent.AnnualBillingCycle.Available(
                    annualBillingCycle = AnnualBillingCycleWithSelection(
                        designId = "DESIGN_METAL_RED_V2",
                        discountTag = "XXX",
                        discountPercentage = 20,
                        discountTagSubtext = "Some promo message",
                        isSelected = false
                    )
                )
            ),
            onToggled = {}
        )
    }

    /**
     * Unavailable case carries only a reason string, with no design or discount.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AnnualBilling(
            component = AnnualBillingCycleItemComponent(
                annualBillingCycle = AnnualBillingCycleItemComponent.AnnualBillingCycle.Unavailable(
                    reason = "Some reason here"
                )
            ),
            onToggled = {}
        )
    }
}
