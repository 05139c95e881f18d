/*
 * Regions that the view model maps to region-specific link string resources.
 */
package com.zalvetec.about.model

internal enum class PolicyRegion {
    GB,
    US,
    ALL_REGIONS
}
