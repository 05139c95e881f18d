package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.onboarding_data.common.model.OnboardingState

/**
 * To change the behaviour of Back button press when on verify funding card screen.
 *
 * Back press is reported as handled only when there is no previous onboarding state.
 */
class VerifyFundingCardConfig : FragmentManagerConfig {
    /**
     * A non-empty previous list returns false, so the press is reported as not handled here.
     */
    override fun onBackPressed(onboardingState: OnboardingState): Boolean =
        onboardingState.previous.isEmpty()

    /**
     * Only calls the interface's default implementation and adds no behaviour of its own.
     */
    override fun onOnboardingStateChanged(state: OnboardingState) {
        super.onOnboardingStateChanged(state)
    }
}
