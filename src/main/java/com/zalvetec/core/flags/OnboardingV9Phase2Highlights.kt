/*
 * Declares a Dev toggle, default false, with the Toggle's default provider.
 */
package com.zalvetec.core.flags

data object OnboardingV9Phase2Highlights : FeatureFlag.Dev.Toggle(
    name = "onboarding_v9_phase_2_highlights",
    defaultValue = false,
)
