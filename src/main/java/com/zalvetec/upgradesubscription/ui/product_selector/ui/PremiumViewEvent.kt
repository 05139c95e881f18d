/*
 * Declares the closed set of one-off events for the premium product selector screen. Each is a
 * uniflow UIEvent that carries the data the view needs to act on it.
 */
package com.zalvetec.upgradesubscription.ui.product_selector.ui

import com.zalvetec.navigation.subscription.upgradesubscription.UpgradeSubscriptionPlanActivityContract
import com.zalvetec.upgradesubscription.ui.product_selector.model.Feature
import com.zalvetec.upgradesubscription.ui.product_selector.model.MinimumDuration
import com.zalvetec.upgradesubscription.ui.product_selector.model.Price
import com.zalvetec.upgradesubscription.ui.product_selector.model.Product
import io.uniflow.core.flow.data.UIEvent

/**
 * Because the class is sealed, a when over these events can be exhaustive, so adding a subclass
 * forces such expressions to handle it.
 */
sealed class PremiumViewEvent : UIEvent() {

    /**
     * The visibility flag is kept apart from the product list, so it can be set independently of
     * the list's size.
     */
    data class SetupTabs(
        val products: List<Product>,
        val isTabVisible: Boolean
    ) : PremiumViewEvent()

    data class OpenFile(
        val url: String
    ) : PremiumViewEvent()

    data class OpenCardSelection(
        val params: UpgradeSubscriptionPlanActivityContract.Params,
        val tier: String,
        val productName: String,
        val productId: String,
        val planId: String,
        val designId: String,
        val price: Price?,
        val minimumDuration: MinimumDuration?
    ) : PremiumViewEvent()

    data class PaymentContractBottomSheet(val product: Product) : PremiumViewEvent()

    data class FeatureInformationBottomSheet(val feature: Feature) : PremiumViewEvent()
}
