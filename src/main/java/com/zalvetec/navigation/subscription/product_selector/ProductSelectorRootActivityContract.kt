package com.zalvetec.navigation.subscription.product_selector

import android.os.Parcelable
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

/**
 * Opens the product selector root, which picks the Stripe or the manual billing upgrade flow;
 * the caller only learns the result code.
 */
object ProductSelectorRootActivityContract : ActivityContract<ProductSelectorRootActivityContract.Params, Empty> {

    override val ACTIVITY_NAME: String = "ProductSelectorRootActivity"

    /**
     * [tier] is the lowest tier the entry point needs, [selectedTier] and [designId] the plan and
     * card design already chosen, if any.
     */
    @Parcelize
    data class Params(
        val origin: Origin,
        val tier: Tier? = null,
        val designId: String? = null,
        val selectedTier: Tier? = null
    ) : Parcelable

    /**
     * The entry point the selector was opened from.
     */
    sealed class Origin : Parcelable {
        @Parcelize
        object Account : Origin()

        @Parcelize
        data class CardSelector(val origin: String? = null) : Origin()

        @Parcelize
        object CommercialCard : Origin()

        @Parcelize
        object CommercialCardRestricted : Origin()

        @Parcelize
        object ForeignCardTransactionDetails : Origin()

        @Parcelize
        object Frontend : Origin()

        @Parcelize
        object FundingCardLimit : Origin()

        @Parcelize
        object GbitLimit : Origin()

        @Parcelize
        object InternationalFundingCardConsent : Origin()

        @Parcelize
        object KillerFx : Origin()

        @Parcelize
        object Launchpad : Origin()

        @Parcelize
        object LoungeAccess : Origin()

        @Parcelize
        object ManageYourPlan : Origin()

        @Parcelize
        object NewCashback : Origin()

        @Parcelize
        object ProTrial : Origin()

        @Parcelize
        data class RewardsDetail(val selectedMerchant: String) : Origin()

        @Parcelize
        data class SmartRulesLimit(val currentLimit: Int?) : Origin()

        @Parcelize
        object SourceFundingCardLimit : Origin()

        @Parcelize
        object WalletUnlimitedCashback : Origin()
    }
}
