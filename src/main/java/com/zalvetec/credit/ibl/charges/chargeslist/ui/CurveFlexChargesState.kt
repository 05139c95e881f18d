/*
 * Screen state: the selected tab, plus the content for each tab, which is either a list of charge
 * items or an empty placeholder.
 */
package com.zalvetec.credit.ibl.charges.chargeslist.ui

import com.zalvetec.credit.ibl.charges.chargeslist.model.CurveFlexChargeListItem
import com.zalvetec.presenter.ViewState

data class CurveFlexChargesState(
    val selectedTab: Tab,
    val upcomingCharges: Charges,
    val pastCharges: Charges
) : ViewState() {

    enum class Tab {
        UPCOMING, PAST
    }

    /**
     * Each tab holds exactly one of these cases, so it never carries both items and an empty
     * message.
     */
    sealed class Charges {
        data class Items(val items: List<CurveFlexChargeListItem>) : Charges()
        data class Empty(
            val title: Int,
            val description: Int
        ) : Charges()
    }
}
