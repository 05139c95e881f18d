package com.zalvetec.modularonboarding.core.ui

import com.zalvetec.modularonboarding.core.common.NavigationMode
import com.zalvetec.onboarding_data.common.model.OnboardingState

// Implemented by the hosting activity to apply onboarding state changes and back navigation.
interface OnboardingStateHandler {
    /**
     * Fragments reach this through the changeState extensions rather than casting the activity.
     */
    fun changeState(state: OnboardingState)
    fun moveBack(navigationMode: NavigationMode)
}
