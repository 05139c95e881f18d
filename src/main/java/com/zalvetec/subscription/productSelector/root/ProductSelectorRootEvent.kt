/*
 * These are the navigation events the root view model sends to its activity. Each event carries
 * the params for the screen to launch: the Stripe plan upgrade or the manual billing subscribe
 * screen.
 */
package com.zalvetec.subscription.productSelector.root

import com.zalvetec.navigation.subscription.manageplan.SubscribeActivityContract
import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class ProductSelectorRootEvent : ViewEvent() {
    data class OpenStripeProductSelector(
        val params: UpgradeSubscriptionPlanActivityContract.Params
    ) : ProductSelectorRootEvent()

    data class OpenManualBillingProductSelector(
        val params: SubscribeActivityContract.Params
    ) : ProductSelectorRootEvent()
}
