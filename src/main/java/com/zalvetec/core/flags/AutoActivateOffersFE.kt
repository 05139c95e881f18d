/*
 * Declares a production toggle, off by default, that only a provider registered as
 * FlagProvider.Firebase is asked about.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider
import com.zalvetec.devtools.common.Team

@Flag(
    description = "A Flag to enable auto activation of offers flow.",
    lastUpdatedOn = LastUpdatedOn.June_7_2024,
    owner = Team.Accelerator
)
object AutoActivateOffersFE : FeatureFlag.Prod.Toggle(
    name = "auto_activate_offers_fe",
    provider = FlagProvider.Firebase
)
