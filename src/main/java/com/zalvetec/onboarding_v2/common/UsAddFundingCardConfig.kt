/*
 * Back and state-change policy for the US add-funding-card flow: back counts as consumed only when
 * no previous steps remain.
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.onboarding_data.common.model.OnboardingState

class UsAddFundingCardConfig : FragmentManagerConfig {
    
    override fun onBackPressed(onboardingState: OnboardingState): Boolean {
        return onboardingState.previous.isNullOrEmpty()
    }
    
    /**
     * Only defers to the interface's default behaviour.
     */
    override fun onOnboardingStateChanged(onboardingState: OnboardingState) {
        super.onOnboardingStateChanged(onboardingState)
    }
}
