/*
 * Defines the one-off events the card details screen can receive, as a sealed class built on
 * uniflow's UIEvent. Each subtype is either a data class holding the values its receiver needs or
 * a singleton object with no payload. Because the hierarchy is sealed, a `when` over CardViewEvent
 * can cover every case without an else branch, and adding a subtype breaks such exhaustive `when`
 * expressions until they handle it.
 */
package com.zalvetec.carddetails.presentation.state

import androidx.annotation.StringRes
import com.zalvetec.domain.entity.referral.ReferralJourney
import io.uniflow.core.flow.data.UIEvent

sealed class CardViewEvent : UIEvent() {
    data class FlipCard(
        val facing: CardFacing,
        val message: Int? = null,
        val isCurveCardActive: Boolean? = null
    ) : CardViewEvent()

    /**
     * Holds the flag itself, so this one event both shows and hides progress.
     */
    data class Loading(
        val isLoading: Boolean
    ) : CardViewEvent()

    data class Error(@StringRes val message: Int) : CardViewEvent()
    object AskLogout : CardViewEvent()
    object Logout : CardViewEvent()
    object CardUnblocked : CardViewEvent()
    object OpenIBLCredit : CardViewEvent()
    object ShowLoadError : CardViewEvent()
    object ShowContent : CardViewEvent()
    object ShowNoInternet : CardViewEvent()
    object OpenCardReissue : CardViewEvent()
    object OpenIBLCreditOnboarding : CardViewEvent()
    object OpenIBLCreditUnderReview : CardViewEvent()
    object OpenIBLCreditRejected : CardViewEvent()
    object UpdateSamsungPay : CardViewEvent()
    /**
     * Events without a payload are objects, so each emission is the same instance. Events that
     * need data, such as this card id, are data classes compared by value.
     */
    data class OpenSamsungPay(val cardId: String) : CardViewEvent()
    object ActivateSamsungPay : CardViewEvent()
    object ProcessSamsungPayCardOrder : CardViewEvent()
    object NavigateToDeleteAccount : CardViewEvent()
    object NavigateToXPayPushProvisioning : CardViewEvent()
    object OpenPushProvisionPicker : CardViewEvent()
    data class VerifyPhoneNumber(@StringRes val message: Int) : CardViewEvent()
    object OpenAboutCurve : CardViewEvent()
    object OpenPin : CardViewEvent()
    object OpenDocSelfieVerification : CardViewEvent()
    object OpenAuthenticationForCurveCardPinUnblock : CardViewEvent()
    object OpenAuthenticationForCurveCardCvcUnblock : CardViewEvent()
    object OpenCardActivation : CardViewEvent()
    object OpenPanlessCardActivation : CardViewEvent()
    object OpenSettings : CardViewEvent()
    object OpenManageSubscription : CardViewEvent()
    object OpenRequestPhysicalCard : CardViewEvent()
    object OpenAuthenticationForPanAndCvv : CardViewEvent()
    object OpenCurvePay : CardViewEvent()
    object OpenUpgradeYourPlan : CardViewEvent()
    object OpenCardLimits : CardViewEvent()
    object OpenAccountEducationTutorial : CardViewEvent()
    object OpenFlexAccountTermsAndConditions : CardViewEvent()
    object OpenDranebex: CardViewEvent()
    data class OpenDranebexArticle(val articleId: String) : CardViewEvent()
    object OpenPlatformMarket : CardViewEvent()
    object OpenLoungeAccess : CardViewEvent()
    object OpenIBLCreditOnboardingProcessApplication : CardViewEvent()
    /**
     * Holds the card number, security code and expiry as plain strings for display.
     */
    data class ShowPanCvv(
        val pan: String,
        val cvv: String,
        val expiry: String
    ) : CardViewEvent()
    data class ShowSetDefaultCardDialog(val tokenId: String) : CardViewEvent()
    data class OpenShareCurve(val referralJourney: ReferralJourney) : CardViewEvent()
    object OpenChatWithDranebex : CardViewEvent()
}
