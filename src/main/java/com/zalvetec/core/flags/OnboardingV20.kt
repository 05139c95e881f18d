/*
 * Declares a Dev toggle keyed "onboarding_v20", off, assigned to FlagProvider.Firebase.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider

data object OnboardingV20 : FeatureFlag.Dev.Toggle(
    name = "onboarding_v20",
    defaultValue = false,
    provider = FlagProvider.Firebase
)
