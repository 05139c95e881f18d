/*
 * Declares a production Int flag defaulting to 30; the custom-flag use cases ask every provider in
 * order, not only FlagProvider.Firebase.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider
import com.zalvetec.devtools.common.Team

@Flag(
    description = "the timeout to start the ranking algorithm when fast kyc is polling",
    lastUpdatedOn = LastUpdatedOn.December_16_2024,
    owner = Team.GameOn
)
data object FastKycTimeoutSeconds : FeatureFlag.Prod.Custom<Int>(
    name = "fast_kyc_ineligible_timeout",
    defaultValue = 30,
    provider = FlagProvider.Firebase
)
