/*
 * Header user actions; both navigation cases carry the same fields as HeaderEvent's matching
 * cases.
 */
package com.zalvetec.wallet.payment.header.ui

sealed interface HeaderIntent {
    data object ToggleRewardsCurrency : HeaderIntent
    data class NavigateToRefi(val fundingSourceId: String, val fundingSourceName: String) : HeaderIntent
    data object NavigateToCurveCashBalanceBreakdown : HeaderIntent
}
