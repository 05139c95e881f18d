/*
 * One-shot UI events the view model sends to the fragment: move on with the next onboarding state,
 * show or hide loading, or report an error.
 */
package com.zalvetec.onboarding_v2.cardSelectorIntro.presentation

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class CardSelectorIntroEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : CardSelectorIntroEvent()
    object ShowLoading : CardSelectorIntroEvent()
    object HideLoading : CardSelectorIntroEvent()
    object NoInternet : CardSelectorIntroEvent()
    object GenericError : CardSelectorIntroEvent()
}
