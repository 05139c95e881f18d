/*
 * Declares a production toggle for onboarding components; with no provider set, the first provider
 * that answers decides.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "A flag to enable/disable Fried Chicken Components in Onboarding",
    lastUpdatedOn = LastUpdatedOn.August_2_2024,
    owner = Team.Hal
)
data object FriedChickenOnboarding : FeatureFlag.Prod.Toggle(name = "fried_chicken_onboarding_enabled")
