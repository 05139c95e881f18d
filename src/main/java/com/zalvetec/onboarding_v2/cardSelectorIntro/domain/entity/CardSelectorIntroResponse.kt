/*
 * Sealed outcome of the card choice: success carries the new onboarding state, server error an
 * optional fallback message, and no internet carries nothing.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.domain.entity

import com.zalvetec.onboarding_data.common.model.OnboardingState

sealed class CardSelectorIntroResponse {
    
    data class Success(
        val onboardingState: OnboardingState,
    ) : CardSelectorIntroResponse()
    
    data class ServerError(
        val fallbackMsg: String? = null,
    ) : CardSelectorIntroResponse()
    
    object NoInternet : CardSelectorIntroResponse()
}
