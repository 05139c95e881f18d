/*
 * Declares the screen's view events; navigating forward carries the current OnboardingState along.
 */
package com.zalvetec.onboarding_v2.product_selector_v2.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.presenter.ViewEvent

sealed class ProductSelectorOnboardingEvent : ViewEvent() {
    data class NavigateNext(val onboardingState: OnboardingState) : ProductSelectorOnboardingEvent()
}
