/*
 * Declares a sample Dev toggle whose default is true, passed positionally after the name.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "Example toggle flag",
    lastUpdatedOn = LastUpdatedOn.November_30_2023,
    owner = Team.Strange
)
object ExampleDevToggleFlag : FeatureFlag.Dev.Toggle(name = "example_dev_flag", true)
