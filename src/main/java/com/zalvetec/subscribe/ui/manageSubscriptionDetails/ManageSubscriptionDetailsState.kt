/*
 * Models the manage-subscription-details screen as one of three parcelable UI states: loading,
 * loaded with subscription details, or error.
 */
package com.zalvetec.subscribe.ui.manageSubscriptionDetails

import android.os.Parcelable
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.subscribe.model.PaymentDetails
import com.zalvetec.subscribe.model.SubscriptionBenefit
import com.zalvetec.subscription_api.model.ProductSelectorVariant
import io.uniflow.core.flow.data.UIState
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a `when` over these states can be exhaustive without an else branch; every
 * subclass must also be Parcelable.
 */
sealed class ManageSubscriptionDetailsState : UIState(), Parcelable {
    /**
     * paymentDetails is nullable, and the current tier is kept as a String while minUpgradeTier
     * uses the Tier type.
     */
    @Parcelize
    data class Loaded(
        val title: String,
        val paymentDetails: PaymentDetails?,
        val subscriptionBenefits: List<SubscriptionBenefit>,
        val canUpgrade: Boolean,
        val canDowngrade: Boolean,
        val minUpgradeTier: Tier,
        val tier: String,
        val productSelectorVariant: ProductSelectorVariant,
        val isManualBilling: Boolean
    ) : ManageSubscriptionDetailsState()

    /**
     * Title and message are Int values, not text.
     */
    @Parcelize
    data class Error(
        val title: Int,
        val message: Int,
    ) : ManageSubscriptionDetailsState()

    /**
     * A single shared instance, since loading carries no data.
     */
    @Parcelize
    object Loading : ManageSubscriptionDetailsState()
}
