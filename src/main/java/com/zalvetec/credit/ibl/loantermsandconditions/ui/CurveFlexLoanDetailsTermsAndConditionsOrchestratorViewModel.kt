/*
 * Turns a forbidden-URL report into a refresh-links event: onAction is the entry point and
 * dispatches to the private handler.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import com.zalvetec.presenter.UnidirectionalViewPresenter

/**
 * Loan Terms and Conditions Orchestrator ViewModel.
 */
class CurveFlexLoanDetailsTermsAndConditionsOrchestratorViewModel :
    UnidirectionalViewPresenter() {

    private fun onRefreshTermsAndConditionsLinks() {
        action {
            sendEvent(CurveFlexLoanDetailsTermsAndConditionsOrchestratorEvent.RefreshTermsAndConditionsLinks)
        }
    }

    fun onAction(intent: CurveFlexLoanDetailsTermsAndConditionsOrchestratorIntent) {
        // A new intent subtype needs its own branch here to be handled.
        when (intent) {
            CurveFlexLoanDetailsTermsAndConditionsOrchestratorIntent.OnUrlForbiddenError -> onRefreshTermsAndConditionsLinks()
        }
    }
}
