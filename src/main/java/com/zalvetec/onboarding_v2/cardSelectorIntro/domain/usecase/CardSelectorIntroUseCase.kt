/*
 * Asks the repository to choose the card for the given onboarding step and journey, then maps its
 * response into a CardSelectorIntroResult. Success passes the onboarding state through, a server
 * error keeps only its fallback message, and no internet becomes NoNetworkError.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.domain.usecase

import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_data.common.repository.JourneyTypeData
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.CardSelectorIntroRepository
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.entity.CardSelectorIntroResponse

class CardSelectorIntroUseCase(
    private val repository: CardSelectorIntroRepository,
) {

    suspend operator fun invoke(
        step: OnboardingStep<out Payload>,
        journeyTypeData: JourneyTypeData,
    ): CardSelectorIntroResult = repository.chooseCurveCard(
        step = step,
        journeyTypeData = journeyTypeData,
    ).let {
        // The when is used as a value with no else branch, so every response subtype must be
        // matched here, and a new one fails compilation until it is mapped.
        when (it) {
            is CardSelectorIntroResponse.Success -> {
                CardSelectorIntroResult.Success(
                    it.onboardingState,
                )
            }

            is CardSelectorIntroResponse.ServerError -> {
                // GenericError accepts a null message, so a response with no fallback text still
                // yields an error result.
                CardSelectorIntroResult.GenericError(
                    it.fallbackMsg,
                )
            }

            is CardSelectorIntroResponse.NoInternet -> {
                CardSelectorIntroResult.NoNetworkError
            }
        }
    }
}
