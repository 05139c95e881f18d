/*
 * One-shot navigation signals from the view model. The activity maps each one to a start
 * destination, and NavigateToUpgrade carries values for the upgrade screen.
 */
package com.zalvetec.cashback.root.ui

import com.zalvetec.cashback.model.Limits
import com.zalvetec.presenter.ViewEvent

sealed class CashbackRootEvent : ViewEvent() {
    data object NavigateToActiveCashback : CashbackRootEvent()

    data object NavigateToSelectRetailers : CashbackRootEvent()

    data class NavigateToUpgrade(
        val minimumTier: Int,
        val termsUrl: String,
        val limits: Limits,
        val selectionPeriodDays: Int
    ) : CashbackRootEvent()
}
