/*
 * Holds two fixed composable samples of AnnualBilling, each built from a hand-made
 * AnnualBillingCycleItemComponent. lambda_1 covers the Available case with selection data, and
 * lambda_2 covers the Unavailable case. Both pass an empty toggle callback, so nothing in these
 * samples can change after they are drawn.
 */
package com.zalvetec.subscription.productSelector.product.compose

import androidx.compose.runtime.Composable
import com.zalvetec.subscription.productSelector.product.ui.AnnualBillingCycleWithSelection
import com.zalvetec.subscription.productSelector.product.ui.components.AnnualBillingCycleItemComponent

/**
 * Each property is initialised once, when the object is first used, so every caller gets the same
 * lambda instance.
 */
object ComposableSingletonsAnnualBillingKt {
    /**
     * Available case: 20 percent discount, not selected. onAnnualBillingToggleChanged does nothing, so toggling
     * leaves this sample unchanged.
     */
    internal val lambda_1: @Composable () -> Unit = {
        AnnualBilling(
            component = AnnualBillingCycleItemComponent(
                annualBillingCycle = AnnualBillingCycleItemComponent.AnnualBillingCycle.Available(
                    selectionState = AnnualBillingCycleWithSelection(
                        productDesignId = "DESIGN_METAL_RED_V2",
                        productPlanId = "XXX",
                        percentSavings = 20,
                        promotionalMessage = "Some promo message",
                        annualBillingSelected = false
                    )
                )
            ),
            onAnnualBillingToggleChanged = {}
        )
    }

    /**
     * Unavailable case: only a reason string is given, with no savings, plan or selection data.
     * The toggle callback is again a no-op.
     */
    internal val lambda_2: @Composable () -> Unit = {
        AnnualBilling(
            component = AnnualBillingCycleItemComponent(
                annualBillingCycle = AnnualBillingCycleItemComponent.AnnualBillingCycle.Unavailable(
                    reason = "Some reason here"
                )
            ),
            onAnnualBillingToggleChanged = {}
        )
    }
}
