/*
 * Bundles the main content, the spending-limit and cashback widget states, and three visibility or
 * warning flags into one immutable snapshot.
 */
package com.zalvetec.killerFx.main

internal data class KillerFxMainState(
    val mainContent: MainContent,
    val spendingLimitsWidget: SpendingLimitsWidget,
    val cashbackEarnedWidget: CashbackEarnedWidget,
    val isSupportedCurrenciesVisible: Boolean,
    val isCashbackVisible: Boolean,
    val showDisableFxWarning: Boolean
)
