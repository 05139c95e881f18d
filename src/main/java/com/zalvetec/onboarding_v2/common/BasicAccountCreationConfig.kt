package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.onboarding_data.common.model.OnboardingState

/**
 * Shows the back button only when navigation is local or there
 * are previous steps; otherwise the back press is reported as handled.
 */
class BasicAccountCreationConfig(
    private val onboardingToolbarListener: OnboardingToolbarListener
) : FragmentManagerConfig {

    /**
     * Shared by back press and toolbar handling, so the visible back button and back behaviour
     * never disagree.
     */
    private val showBackButton: (OnboardingState) -> Boolean = {
        it.isLocalNavigation || it.previous.isNotEmpty()
    }

    override fun onBackPressed(onboardingState: OnboardingState): Boolean {
        val canGoBack = showBackButton(onboardingState)
        // Handled exactly when the back button is hidden.
        return !canGoBack
    }

    override fun onOnboardingStateChanged(onboardingState: OnboardingState) {
        onboardingToolbarListener.showBackButton(showBackButton(onboardingState))
    }
}
