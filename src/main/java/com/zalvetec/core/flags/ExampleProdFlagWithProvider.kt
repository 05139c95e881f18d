/*
 * Declares a sample production toggle bound to FlagProvider.Firebase, showing how naming a
 * provider narrows lookup to that single source.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider
import com.zalvetec.devtools.common.Team

@Flag(
    description = "Example prod toggle flag with provider",
    lastUpdatedOn = LastUpdatedOn.June_27_2024,
    owner = Team.Strange
)
object ExampleProdFlagWithProvider : FeatureFlag.Prod.Toggle(
    name = "example_prod_flag",
    provider = FlagProvider.Firebase
)
