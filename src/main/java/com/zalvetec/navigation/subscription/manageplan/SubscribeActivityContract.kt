package com.zalvetec.navigation.subscription.manageplan

import android.os.Parcelable
import com.zalvetec.domain.entity.subscription.Tier
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

/**
 * Opens the subscribe flow (manual billing): managing the current plan or upgrading it.
 */
object SubscribeActivityContract : ActivityContract<SubscribeActivityContract.Params, Empty> {

    override val ACTIVITY_NAME: String = "SubscribeActivity"

    @Parcelize
    data class Params(val action: Action) : Parcelable

    sealed class Action : Parcelable {
        @Parcelize
        object ManageSubscription : Action()

        @Parcelize
        data class UpgradeSubscription(val params: SubscriptionParams) : Action()
    }

    sealed class SubscriptionParams : Parcelable {
        /**
         * [tier] is the lowest tier the entry point needs, [selectedTier] and [designId] the plan
         * and card design already chosen, if any.
         */
        @Parcelize
        data class Default(
            val origin: Origin,
            val tier: Tier? = null,
            val designId: String? = null,
            val selectedTier: Tier? = null
        ) : SubscriptionParams()
    }

    /**
     * The entry point; [analytics] is the value its subscribe events are tagged with.
     */
    sealed class Origin(val analytics: String) : Parcelable {
        @Parcelize
        class Account() : Origin("account")

        @Parcelize
        class CardSelector(val origin: String) : Origin(origin)

        @Parcelize
        class CommercialCard() : Origin("commercial_card")

        @Parcelize
        class CommercialCardRestricted() : Origin("commercial_card_restricted")

        @Parcelize
        class ForeignCardTransactionDetails() : Origin("foreign_card_transaction_details")

        @Parcelize
        class Frontend() : Origin("frontend")

        @Parcelize
        class FundingCardLimit() : Origin("funding_card_limit")

        @Parcelize
        class GBITLimit() : Origin("gbit_limit")

        @Parcelize
        class InternationalFundingCardConsent() : Origin("international_funding_card_consent")

        @Parcelize
        class KillerFx() : Origin("killer_fx")

        @Parcelize
        class Launchpad() : Origin("launchpad")

        @Parcelize
        class LoungeAccess() : Origin("lounge_access")

        @Parcelize
        class ManageYourPlan() : Origin("manage_your_plan")

        @Parcelize
        class NewCashback() : Origin("new_cashback")

        @Parcelize
        class ProTrial() : Origin("pro_trial")

        @Parcelize
        class RewardsDetail(val selectedMerchant: String) : Origin(selectedMerchant)

        @Parcelize
        class SmartRulesLimit(val currentLimit: Int?) : Origin("smart_rules_limit")

        @Parcelize
        class SourceFundingCardLimit() : Origin("source_funding_card_limit")

        @Parcelize
        class WalletUnlimitedCashback() : Origin("wallet_unlimited_cashback")
    }
}
