package com.zalvetec.onboarding_data.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OnboardingStep<out T : Payload>(open val name: String, val payload: T) : Parcelable {
    @Parcelize
    data class CardSelectorIntro(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CardSelector(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditIntroduction(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditLinkedBankAccountsAisp(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditConnectOpenBanking(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class Country(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditLivingStatus(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditDependents(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class CreditFinancialStatus(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)

    @Parcelize
    data class Close(override val name: String) : OnboardingStep<Payload.Empty>(name, Payload.Empty)
}
