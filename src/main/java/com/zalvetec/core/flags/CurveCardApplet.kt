/*
 * Declares a production toggle, off by default, that any registered provider may switch on by its
 * key.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "A toggle to enable the new card applet feature",
    lastUpdatedOn = LastUpdatedOn.July_15_2024,
    owner = Team.Hal
)
data object CurveCardApplet : FeatureFlag.Prod.Toggle(name = "curve_card_applet")
