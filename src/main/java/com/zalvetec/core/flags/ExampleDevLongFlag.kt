/*
 * Declares a sample Dev flag holding a Long, falling back to 5 when no provider supplies one.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "Example long flag",
    lastUpdatedOn = LastUpdatedOn.November_30_2023,
    owner = Team.Strange
)
object ExampleDevLongFlag : FeatureFlag.Dev.Custom<Long>(name = "example_dev_flag", defaultValue = 5)
