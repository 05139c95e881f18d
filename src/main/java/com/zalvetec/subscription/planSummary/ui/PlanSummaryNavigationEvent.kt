/*
 * Navigation events for the plan summary flow: advance with the chosen product, design and plan
 * ids, or reset as loaded.
 */
package com.zalvetec.subscription.planSummary.ui

import com.zalvetec.presenter.ViewEvent

sealed class PlanSummaryNavigationEvent : ViewEvent() {
    data class RequestNavigateNext(
        val productId: String,
        val designId: String,
        val planId: String,
        val fundingSourceId: String?
    ) : PlanSummaryNavigationEvent()

    data object OnResetAsLoaded : PlanSummaryNavigationEvent()
}
