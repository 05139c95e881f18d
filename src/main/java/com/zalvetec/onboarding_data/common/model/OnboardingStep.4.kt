package com.zalvetec.onboarding_data.common.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// An onboarding step, identified by its name and carrying a payload.
sealed class OnboardingStep<T : Payload>(
    open val name: String,
    open val payload: T
) : Parcelable {

    /**
     * Only name is a constructor property, so Parcelize writes only name and equals compares only
     * name; after unparcelling, payload is Payload.Empty again from the super call.
     */
    @Parcelize
    data class DocAndSelfieSuccess(override val name: String) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty)

    @Parcelize
    data class DocAndSelfieSuccessWallet(override val name: String) : OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty)

    @Parcelize
    data class ForceFundingCardMicrocharge(override val name: String) :
        OnboardingStep<Payload.Empty>(name = name, payload = Payload.Empty)

    /**
     * Here payload overrides the base property, so Parcelize writes it together with name and
     * equals compares both; its type must be parcelable.
     */
    @Parcelize
    data class FastKYC(override val name: String, override val payload: Payload.FastKYCPayload) :
        OnboardingStep<Payload.FastKYCPayload>(name, payload)

    @Parcelize
    data class FastKYCIneligible(override val name: String, override val payload: Payload.FastKYCIneligiblePayload) :
        OnboardingStep<Payload.FastKYCIneligiblePayload>(name, payload)

    @Parcelize
    data class FirstName(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class KnowYourBusiness(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class KYBFailed(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class KYBInProgress(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)
}
