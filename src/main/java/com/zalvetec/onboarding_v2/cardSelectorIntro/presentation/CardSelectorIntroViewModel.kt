/*
 * Turns the ChooseCurveCard intent into a use-case call, passing the step and the journey
 * converted by JourneyMapper, and reports progress to the UI as events. Inside one uniflow action
 * it sends ShowLoading, then an event picked by the result type, then HideLoading.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.presentation

import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.usecase.CardSelectorIntroResult
import com.zalvetec.onboarding_v2.cardSelectorIntro.domain.usecase.CardSelectorIntroUseCase
import io.uniflow.android.AndroidDataFlow

class CardSelectorIntroViewModel(
    private val useCase: CardSelectorIntroUseCase,
    private val step: OnboardingStep.CardSelectorIntro,
    private val journey: Journey
) : AndroidDataFlow() {

    private fun chooseCurveCard() {
        action {
            sendEvent(CardSelectorIntroEvent.ShowLoading)
            // Success carries the new onboarding state forward in Next; the two error results map
            // to events with no data.
            when (val result = useCase.invoke(step, JourneyMapper.toApiOnboardingJourneyType(journey))) {
                is CardSelectorIntroResult.Success -> sendEvent { CardSelectorIntroEvent.Next(result.onboardingState) }
                is CardSelectorIntroResult.NoNetworkError -> sendEvent { CardSelectorIntroEvent.NoInternet }
                is CardSelectorIntroResult.GenericError -> sendEvent { CardSelectorIntroEvent.GenericError }
            }
            // Sent after the result event, so loading ends whichever branch ran.
            sendEvent(CardSelectorIntroEvent.HideLoading)
        }
    }

    fun onIntent(intent: CardSelectorIntroIntent) {
        when (intent) {
            CardSelectorIntroIntent.ChooseCurveCard -> chooseCurveCard()
        }
    }
}
