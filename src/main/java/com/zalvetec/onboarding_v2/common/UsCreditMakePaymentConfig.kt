/*
 * Config for the US credit make-payment flow that hides the toolbar whenever the onboarding state
 * changes.
 */
package com.zalvetec.onboarding_v2.common

import com.zalvetec.modularonboarding.core.common.config.FragmentManagerConfig
import com.zalvetec.modularonboarding.core.ui.OnboardingToolbarListener
import com.zalvetec.onboarding_data.common.model.OnboardingState

class UsCreditMakePaymentConfig(private val onboardingToolbarListener: OnboardingToolbarListener) : FragmentManagerConfig {
    
    /**
     * Returns true, so back counts as consumed, when the previous list is null or empty.
     */
    override fun onBackPressed(onboardingState: OnboardingState): Boolean {
        return onboardingState.previous.isNullOrEmpty()
    }
    
    override fun onOnboardingStateChanged(onboardingState: OnboardingState) {
        onboardingToolbarListener.showToolbar(false)
    }
}
