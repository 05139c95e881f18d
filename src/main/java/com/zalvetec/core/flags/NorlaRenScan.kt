/*
 * Declares a production toggle for card scanning, bound to FlagProvider.Firebase so only that
 * provider's answer counts, else off.
 */
package com.zalvetec.core.flags

import com.zalvetec.core.flags.provider.FlagProvider
import com.zalvetec.devtools.common.Team

@Flag(
    description = "A flag to enable Card scanning using Blink Card.",
    lastUpdatedOn = LastUpdatedOn.January_30_2024,
    owner = Team.Stark
)
data object NorlaRenScan : FeatureFlag.Prod.Toggle(name = "blink_card_scan", provider = FlagProvider.Firebase)
