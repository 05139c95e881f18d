/*
 * Use case outcomes for the card selector step: success with the next onboarding state, no
 * network, or an error with an optional message.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.domain.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class CardSelectorIntroResult {
    data class GenericError(val error: String?) : CardSelectorIntroResult()
    object NoNetworkError : CardSelectorIntroResult()
    data class Success(val onboardingState: OnboardingState) : CardSelectorIntroResult()
}
