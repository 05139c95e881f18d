package com.zalvetec.onboarding_data.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OnboardingStep<T : Payload>(
    open val name: String,
    open val payload: T
) : Parcelable {

    /**
     * Payload defaults to Empty, so callers pass only name. Two instances with the same name are
     * equal.
     */
    @Parcelize
    data class PinIntro(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class CreatePin(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class ConfirmPin(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class MarketSelection(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class NotificationsPermission(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class TrackerAnalyticsOpt(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class AddressLookup(
        override val name: String,
        override val payload: Payload.AddressLookupPayload
    ) : OnboardingStep<Payload.AddressLookupPayload>(name, payload)

    /**
     * No payload parameter here, so payload is always Payload.Empty. Equality, copy and parcelling
     * see only name, and the base constructor supplies Empty again when the step is restored from
     * a parcel.
     */
    @Parcelize
    data class AccountCreated(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class AddFundingSourceIntro(
        override val name: String,
        override val payload: Payload.AddFundingSourceIntroPayload
    ) : OnboardingStep<Payload.AddFundingSourceIntroPayload>(name, payload)

    /**
     * This step uses AddFundingCardPayload, not the AddFundingSourceIntroPayload used by
     * AddFundingSourceIntro.
     */
    @Parcelize
    data class AddFundingSourceIntroOld(
        override val name: String,
        override val payload: Payload.AddFundingCardPayload
    ) : OnboardingStep<Payload.AddFundingCardPayload>(name, payload)

    @Parcelize
    data class ChooseAFunder(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    /**
     * marketVariation is a constructor property, so it takes part in equals, copy and parcelling
     * alongside name and payload.
     */
    @Parcelize
    data class AddFundingCard(
        override val name: String,
        val marketVariation: MarketVariation,
        override val payload: Payload.AddFundingCardPayload
    ) : OnboardingStep<Payload.AddFundingCardPayload>(name, payload)

    @Parcelize
    data class AddSubscription(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class FinishSignup(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class AccountSetupComplete(
        override val name: String
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class BillPreference(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(
        name,
        payload
    )

    @Parcelize
    data class FinishConsent(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class ReferralCode(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class CardDeclined(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class AwaitNotification(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    @Parcelize
    data class SignupAgreement(
        override val name: String,
        override val payload: Payload.Empty = Payload.Empty
    ) : OnboardingStep<Payload.Empty>(name, payload)

    /**
     * These three steps share WebViewPayload, so only the subclass type tells them apart.
     */
    @Parcelize
    data class DataSharing(
        override val name: String,
        override val payload: Payload.WebViewPayload
    ) : OnboardingStep<Payload.WebViewPayload>(name, payload)

    @Parcelize
    data class MarketingOptIn(
        override val name: String,
        override val payload: Payload.WebViewPayload
    ) : OnboardingStep<Payload.WebViewPayload>(name, payload)

    @Parcelize
    data class HealthQuestion(
        override val name: String,
        override val payload: Payload.WebViewPayload
    ) : OnboardingStep<Payload.WebViewPayload>(name, payload)

    /**
     * T is the base Payload type, so this step can carry any payload and callers must check its
     * concrete type before use.
     */
    @Parcelize
    data class SpoofedStep(
        override val name: String,
        override val payload: Payload
    ) : OnboardingStep<Payload>(name, payload)

    enum class MarketVariation {
        Default,
        Usa,
    }
}
