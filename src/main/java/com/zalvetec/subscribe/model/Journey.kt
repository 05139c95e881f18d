package com.zalvetec.subscribe.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the upgrade journey was started from, with the analytics name its events are tracked
 * under. SmartRulesLimit also carries the user's current number of rules.
 */
sealed class Journey : Parcelable {
    abstract val analytics: String

    @Parcelize
    data class Account(override val analytics: String) : Journey()

    @Parcelize
    data class CardSelector(override val analytics: String) : Journey()

    @Parcelize
    data class Frontend(override val analytics: String) : Journey()

    @Parcelize
    data class LoungeAccess(override val analytics: String) : Journey()

    @Parcelize
    data class ManageYourPlan(override val analytics: String) : Journey()

    @Parcelize
    data class WalletUnlimitedCashback(override val analytics: String) : Journey()

    @Parcelize
    data class RewardsDetail(override val analytics: String) : Journey()

    @Parcelize
    data class InternationalFundingCardConsent(override val analytics: String) : Journey()

    @Parcelize
    data class ForeignCardTransactionDetails(override val analytics: String) : Journey()

    @Parcelize
    data class CommercialCard(override val analytics: String) : Journey()

    @Parcelize
    data class Launchpad(override val analytics: String) : Journey()

    @Parcelize
    data class NewCashback(override val analytics: String) : Journey()

    @Parcelize
    data class SourceFundingCardLimit(override val analytics: String) : Journey()

    @Parcelize
    data class FundingCardLimit(override val analytics: String) : Journey()

    @Parcelize
    data class CommercialCardRestricted(override val analytics: String) : Journey()

    @Parcelize
    data class SmartRulesLimit(override val analytics: String, val currentLimit: Int?) : Journey()

    @Parcelize
    data class GBITLimit(override val analytics: String) : Journey()

    @Parcelize
    data class KillerFx(override val analytics: String) : Journey()

    @Parcelize
    data class PayPro(override val analytics: String) : Journey()
}
