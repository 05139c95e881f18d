/*
 * Models the actions and rows a card screen can show as a sealed hierarchy, so a `when` over
 * CardListEntry must cover every subtype to be exhaustive. Most entries are stateless objects,
 * while a few carry data such as a token ID, lock state, KYC button content or a referral journey.
 */
package com.zalvetec.carddetails.presentation.state

import com.zalvetec.domain.entity.referral.ReferralJourney

sealed class CardListEntry {
    data class PopupDialog(val title: String?, val subtitle: String?)
    
    data object OpenSamsungWallet : CardListEntry()
    object PushProvisionBoth : CardListEntry()
    object PushProvisionGoogle : CardListEntry()
    object PushProvisionSamsung : CardListEntry()
    object ShowPin : CardListEntry()
    data class SetCurveCardAsDefaultPaymentOnGPay(val tokenID: String) : CardListEntry()
    object AboutCurve : CardListEntry()
    object HelpCentre : CardListEntry()
    object LoungeAccess : CardListEntry()
    object DeleteAccount : CardListEntry()
    object Logout : CardListEntry()
    object CardLimits : CardListEntry()
    object ShowPanCvv : CardListEntry()
    data class LockCard(val isLocked: Boolean) : CardListEntry()

    /**
     * Button text and icon are passed as Int values, while the status description is already a
     * String.
     */
    data class KycStatus(
        val buttonText: Int,
        val buttonIcon: Int,
        val buttonEnabled: Boolean,
        val statusDescription: String,
        val statusType: KycStatusType
    ) : CardListEntry() {
        /**
         * NEEDED and RETRY report the same tracking value, so analytics cannot tell them apart;
         * branch on the constant itself where that difference matters.
         */
        enum class KycStatusType(val trackingValue: String) {
            NEEDED("begin_identity_verification"),
            RETRY("begin_identity_verification"),
            PROGRESS("review"),
            FAILURE("failure")
        }
    }

    data class ManageCard(val showLockUnlock: Boolean) : CardListEntry()
    /**
     * Both texts are nullable, so either line may be absent.
     */
    data class IBLCurveCredit(val titleText: Int?, val subtitleText: Int?) : CardListEntry()

    data class ShareCurve(val referralJourney: ReferralJourney) : CardListEntry()

    data class Subscription(val hasPaymentError: Boolean) : CardListEntry()
    object UpgradeYourPlan : CardListEntry()
    object CurvePay : CardListEntry()
    object ActivateCard : CardListEntry()
    object ActivateCardWithoutPan : CardListEntry()
    object RequestPhysicalCard : CardListEntry()
    object CurveCardPinUnblock : CardListEntry()
    object CurveCardCvcUnblock : CardListEntry()
    object ChatWithUs : CardListEntry()

    object RequestSamsungPayCard : CardListEntry()

    /**
     * ActivationType is a separate sealed type and not a CardListEntry, and its two objects are
     * distinct from the same-named entries above, so qualify references to avoid mixing them up.
     */
    sealed class ActivationType {
        object ActivateCard : ActivationType()
        object ActivateCardWithoutPan : ActivationType()
    }
}
