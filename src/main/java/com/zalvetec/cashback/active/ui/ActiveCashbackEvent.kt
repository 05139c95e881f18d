/*
 * Defines the one-off view event that opens retailer selection with the retailers already chosen
 * and a selection period in days.
 */
package com.zalvetec.cashback.active.ui

import com.zalvetec.cashback.model.Retailer
import com.zalvetec.presenter.ViewEvent

sealed class ActiveCashbackEvent : ViewEvent() {
    data class NavigateToRetailers(
        val preselectedRetailers: List<Retailer>,
        val selectionPeriodDays: Int,
    ) : ActiveCashbackEvent()
}
