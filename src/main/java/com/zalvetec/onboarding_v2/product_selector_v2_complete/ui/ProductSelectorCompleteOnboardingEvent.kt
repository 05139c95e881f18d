/*
 * Defines the view events of the product selector completion screen, whose single case carries the
 * onboarding state to navigate to.
 */
package com.zalvetec.onboarding_v2.product_selector_v2_complete.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.presenter.ViewEvent

sealed class ProductSelectorCompleteOnboardingEvent : ViewEvent() {
    data class NavigateNext(val onboardingState: OnboardingState) : ProductSelectorCompleteOnboardingEvent()
}
