/*
 * Events from the intro onboarding view model; NavigateNext carries the onboarding state that the
 * fragment hands to changeState.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_intro.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.presenter.ViewEvent

internal sealed class ProductSelectorIntroOnboardingEvent : ViewEvent() {

    data class NavigateNext(val onboardingState: OnboardingState) : ProductSelectorIntroOnboardingEvent()
}
