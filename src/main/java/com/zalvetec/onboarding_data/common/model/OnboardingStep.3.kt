package com.zalvetec.onboarding_data.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// A step of the onboarding flow, identified by its name and carrying a payload.
sealed class OnboardingStep<out T : Payload>(
    open val name: String,
    open val payload: T
) : Parcelable {

    /**
     * Parcelize writes only primary-constructor properties, so each step overrides name and
     * payload to have them parcelled.
     */
    @Parcelize
    data class CurvePayIntro(
        override val name: String,
        override val payload: Payload.CurvePayIntroPayload,
    ) : OnboardingStep<Payload.CurvePayIntroPayload>(name, payload)

    @Parcelize
    data class DocAndSelfieStart(
        override val name: String,
        override val payload: Payload.DocAndSelfiePayload,
    ) : OnboardingStep<Payload.DocAndSelfiePayload>(name, payload)

    /**
     * Only the name is in the constructor, so only the name is parcelled. The payload is always
     * Payload.Empty, supplied again by the superclass call when the step is recreated.
     */
    @Parcelize
    data class DocAndSelfieInProgress(
        override val name: String,
    ) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditSelectEmploymentType(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditUserDetails(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditTermsAndConditions(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditMonthlyIncomeExpenditure(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class DateOfBirth(override val name: String) :
        OnboardingStep<Payload.Empty>(name, Payload.Empty)
}
