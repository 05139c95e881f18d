/*
 * Declares the plan summary's view events, used to open funding source selection.
 */
package com.zalvetec.subscription.planSummary.ui

import com.zalvetec.presenter.ViewEvent

sealed class PlanSummaryEvent : ViewEvent() {
    data class NavigateToSelectFundingSource(
        val selectedFundingSourceId: String,
        val fundingSourceIds: List<String>
    ) : PlanSummaryEvent()
}
