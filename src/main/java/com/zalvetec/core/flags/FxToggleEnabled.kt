/*
 * Declares a Dev toggle, so IsFeatureFlagEnabledUseCaseImpl reports it off regardless of provider
 * values.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "A Flag to enable the new Fx Toggle",
    lastUpdatedOn = LastUpdatedOn.September_11_2024,
    owner = Team.Stark
)
data object FxToggleEnabled : FeatureFlag.Dev.Toggle(name = "fx_toggle")
