/*
 * Chooses which product selector variant to show from the account's billing type, as reported by
 * the manage-subscription use case. Only a successful lookup that reports manual billing yields
 * the manual-billing variant; any other billing type, a server error or no connection falls back
 * to the Stripe variant.
 */
package com.zalvetec.subscribe.usecase.productSelectorVariant

import com.zalvetec.subscribe.model.BillingType
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionResult
import com.zalvetec.subscribe.usecase.manageSubscription.GetManageSubscriptionUseCase
import com.zalvetec.subscription_api.model.ProductSelectorVariant
import com.zalvetec.subscription_api.usecase.GetProductSelectorVariant

class GetProductSelectorVariantImpl(
    private val manageSubscription: GetManageSubscriptionUseCase
) : GetProductSelectorVariant {
    override suspend operator fun invoke(): ProductSelectorVariant {
        return when (val manageSubscriptionResult = manageSubscription()) {
            is GetManageSubscriptionResult.Success -> if (manageSubscriptionResult.billingType == BillingType.MANUAL) {
                ProductSelectorVariant.PRODUCT_SELECTOR_MANUAL_BILLING
            } else {
                ProductSelectorVariant.PRODUCT_SELECTOR_STRIPE
            }
            is GetManageSubscriptionResult.ServerError -> {
                ProductSelectorVariant.PRODUCT_SELECTOR_STRIPE
            }
            is GetManageSubscriptionResult.NoInternet -> {
                ProductSelectorVariant.PRODUCT_SELECTOR_STRIPE
            }
        }
    }
}
