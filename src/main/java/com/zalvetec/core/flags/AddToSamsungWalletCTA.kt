/*
 * Declares a production toggle for a wallet call-to-action; it stays off unless some registered
 * provider returns true.
 */
package com.zalvetec.core.flags

import com.zalvetec.devtools.common.Team

@Flag(
    description = "A flag to enable the Samsung Wallet Cta across the app.",
    lastUpdatedOn = LastUpdatedOn.February_5_2025,
    owner = Team.Prism
)
data object AddToSamsungWalletCTA : FeatureFlag.Prod.Toggle("add_to_samsung_wallet_cta")
