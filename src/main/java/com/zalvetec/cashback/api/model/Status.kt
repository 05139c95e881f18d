/*
 * A cashback status is either active with selections, or needs a tier upgrade.
 */
package com.zalvetec.cashback.api.model

sealed interface Status {
    data class Active(
        val selections: Selections,
        val period: Period,
    ) : Status

    data class UpgradeRequired(
        val minimumUpgradeTier: Int,
    ) : Status
}
