/*
 * Turns plan summary navigation calls into PlanSummaryNavigationEvent values, each sent from
 * inside the presenter's action block.
 */
package com.zalvetec.subscription.planSummary.ui

import com.zalvetec.presenter.UnidirectionalViewPresenter

class PlanSummaryNavigationViewModel : UnidirectionalViewPresenter() {
    /**
     * Passes fundingSourceId through unchanged, null included.
     */
    fun next(productId: String, designId: String, planId: String, fundingSourceId: String?) {
        action {
            sendEvent(PlanSummaryNavigationEvent.RequestNavigateNext(productId, designId, planId, fundingSourceId))
        }
    }

    /**
     * Emits the single shared data object instance.
     */
    fun onResetAsLoaded() {
        action {
            sendEvent(PlanSummaryNavigationEvent.OnResetAsLoaded)
        }
    }
}
