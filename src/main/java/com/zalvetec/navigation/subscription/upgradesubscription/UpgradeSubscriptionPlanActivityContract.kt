package com.zalvetec.navigation.subscription.upgradesubscription

import android.os.Parcelable
import com.zalvetec.navigation.common.ActivityContract
import com.zalvetec.navigation.common.ActivityContract.Empty
import kotlinx.parcelize.Parcelize

/**
 * Opens the Stripe upgrade-plan flow; the caller only learns the result code.
 */
object UpgradeSubscriptionPlanActivityContract : ActivityContract<UpgradeSubscriptionPlanActivityContract.Params, Empty> {

    override val ACTIVITY_NAME: String = "UpgradeSubscriptionPlanActivity"

    /**
     * [featureParameter] is the entry point, [minimumTierValue] the lowest tier value it needs and
     * [designId] the card design already chosen, if any.
     */
    @Parcelize
    data class Params(
        val featureParameter: Origin,
        val minimumTierValue: Int? = null,
        val designId: String? = null
    ) : Parcelable

    /**
     * The entry point; [analytics] is the value its upgrade events are tagged with.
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
