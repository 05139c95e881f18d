/*
 * Declares a Dev toggle, which IsFeatureFlagEnabledUseCaseImpl always reports as off whatever any
 * provider holds.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "A Flag to enable the new Credit Limit Increase screen",
    lastUpdatedOn = LastUpdatedOn.September_30_2024,
    owner = Team.GameOn
)
data object CreditLimitsIncreaseEnabled : FeatureFlag.Dev.Toggle(name = "credit_limits_increase_enabled")
