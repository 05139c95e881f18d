/*
 * Declares a sample Dev flag of type String whose fallback is "random_value" when no provider
 * answers.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "Example string flag",
    lastUpdatedOn = LastUpdatedOn.November_30_2023,
    owner = Team.Strange
)
object ExampleDevStringFlag : FeatureFlag.Dev.Custom<String>(
    name = "example_dev_flag",
    defaultValue = "random_value"
)
