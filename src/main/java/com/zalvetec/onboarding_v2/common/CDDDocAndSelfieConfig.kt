/*
 * On every state change it shows the toolbar but hides its back button, so the toolbar offers no
 * back control in this flow.
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.onboarding_data.common.model.OnboardingState

class CDDDocAndSelfieConfig(
    private val onboardingToolbarListener: OnboardingToolbarListener
) : FragmentManagerConfig {

    /**
     * Reported as handled only at the first step, when no previous steps exist.
     */
    override fun onBackPressed(onboardingState: OnboardingState): Boolean {
        return onboardingState.previous.isEmpty()
    }

    override fun onOnboardingStateChanged(onboardingState: OnboardingState) {
        onboardingToolbarListener.showToolbar(true)
        onboardingToolbarListener.showBackButton(false)
    }
}
