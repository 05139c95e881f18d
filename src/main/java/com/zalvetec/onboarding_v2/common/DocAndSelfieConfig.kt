/*
 * Hides the whole toolbar on each state change, unlike the CDD variant, which keeps it shown; a
 * back press is reported as handled only when the state has no previous steps.
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.onboarding_data.common.model.OnboardingState

class DocAndSelfieConfig(
    private val onboardingToolbarListener: OnboardingToolbarListener
) : FragmentManagerConfig {

    override fun onBackPressed(onboardingState: OnboardingState): Boolean {
        return onboardingState.previous.isEmpty()
    }

    override fun onOnboardingStateChanged(onboardingState: OnboardingState) {
        onboardingToolbarListener.showToolbar(false)
    }
}
