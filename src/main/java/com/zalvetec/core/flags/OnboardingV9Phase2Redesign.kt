/*
 * Declares a Dev toggle, default false, with the Toggle's default provider.
 */
package com.zalvetec.core.flags

data object OnboardingV9Phase2Redesign : FeatureFlag.Dev.Toggle(
    name = "onboarding_v9_phase_2_redesign",
    defaultValue = false,
)
