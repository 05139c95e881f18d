/*
 * Declares a sample production toggle, off by default, answerable by any registered provider.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "Example prod toggle flag",
    lastUpdatedOn = LastUpdatedOn.November_30_2023,
    owner = Team.Strange
)
object ExampleProdFlag : FeatureFlag.Prod.Toggle(name = "example_prod_flag")
