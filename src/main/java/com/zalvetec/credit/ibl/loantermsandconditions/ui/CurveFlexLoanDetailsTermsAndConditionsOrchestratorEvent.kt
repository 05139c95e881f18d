/*
 * Single one-off event the orchestrator emits, telling listeners to reload the
 * terms-and-conditions links.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

import com.zalvetec.presenter.ViewEvent

sealed class CurveFlexLoanDetailsTermsAndConditionsOrchestratorEvent : ViewEvent() {
    object RefreshTermsAndConditionsLinks : CurveFlexLoanDetailsTermsAndConditionsOrchestratorEvent()
}
