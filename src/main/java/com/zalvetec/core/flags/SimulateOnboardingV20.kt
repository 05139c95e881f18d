/*
 * Declares a Dev toggle keyed "simulate_onboarding_v20", whose default is false.
 */
package com.zalvetec.core.flags

data object SimulateOnboardingV20 : FeatureFlag.Dev.Toggle(
    name = "simulate_onboarding_v20",
    defaultValue = false
)
