/*
 * Declares a sample production text flag; GetFeatureFlagStringUseCaseImpl returns
 * "random_default_text" when no provider has it.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "Example string flag",
    lastUpdatedOn = LastUpdatedOn.November_30_2023,
    owner = Team.Strange
)
object ExampleProdStringFlag : FeatureFlag.Prod.Text(name = "random_flag", defaultValue = "random_default_text")
