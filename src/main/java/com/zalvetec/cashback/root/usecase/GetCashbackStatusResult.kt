/*
 * Outcomes of loading cashback status: two error kinds, an active state, or an upgrade case
 * carrying the tier, terms link, mapped limits and selection period.
 */
package com.zalvetec.cashback.root.usecase

import com.zalvetec.cashback.model.Limits

sealed class GetCashbackStatusResult {

    data object Generic : GetCashbackStatusResult()

    data object NoInternet : GetCashbackStatusResult()

    data class UpgradeRequired(
        val minimumUpgradeTier: Int,
        val termsUrl: String,
        val limits: Limits,
        val selectionPeriodDays: Int,
    ) : GetCashbackStatusResult()

    data object ActiveCashback : GetCashbackStatusResult()

}
