/*
 * Result of loading manage-subscription data: Success bundles title, optional payment details,
 * benefits, upgrade/downgrade flags and tier data; ServerError and NoInternet are the failure
 * cases.
 */
package com.zalvetec.subscribe.usecase.manageSubscription

import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.subscribe.model.BillingType
import com.zalvetec.subscribe.model.PaymentDetails
import com.zalvetec.subscribe.model.SubscriptionBenefit

sealed class GetManageSubscriptionResult {
    /**
     * paymentDetails is nullable, so a successful load may carry no payment information.
     */
    data class Success(
        val title: String,
        val paymentDetails: PaymentDetails?,
        val subscriptionBenefits: List<SubscriptionBenefit>,
        val canUpgrade: Boolean,
        val canDowngrade: Boolean,
        val minUpgradeTier: Tier,
        val tier: String,
        val billingType: BillingType,
    ) : GetManageSubscriptionResult()

    object ServerError : GetManageSubscriptionResult()
    object NoInternet : GetManageSubscriptionResult()
}
