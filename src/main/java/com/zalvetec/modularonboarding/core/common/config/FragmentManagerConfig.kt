package com.zalvetec.modularonboarding.core.common.config

import com.zalvetec.onboarding_data.common.model.OnboardingState

/**
 * This interface is used to define a custom config to change the default behaviour of the
 * onboarding journey.
 * You can use the following methods to override the default behaviour:
 * <ul>
 * <li>[FragmentManagerConfig.onOnboardingStateChanged] - Called when the onboarding state changes.</li>
 * <li>[FragmentManagerConfig.onBackPressed] - Used to intercept a back press.</li>
 * </ul>
 */
interface FragmentManagerConfig {
    /**
     * Called when the onboarding state changes.
     */
    fun onOnboardingStateChanged(onboardingState: OnboardingState) = Unit

    /**
     * Intercepts a back press for the given onboarding state.
     *
     * @return `true` to indicate that you have handled the back press and no framework action is required;
     * `false` will default back to the regular behaviour.
     */
    fun onBackPressed(
        onboardingState: OnboardingState
    ) = false
}
