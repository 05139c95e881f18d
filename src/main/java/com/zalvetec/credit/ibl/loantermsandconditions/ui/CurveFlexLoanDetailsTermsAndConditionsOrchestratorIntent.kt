/*
 * The orchestrator's only input: a link URL was refused as forbidden.
 */
package com.zalvetec.credit.ibl.loantermsandconditions.ui

sealed class CurveFlexLoanDetailsTermsAndConditionsOrchestratorIntent {
    object OnUrlForbiddenError : CurveFlexLoanDetailsTermsAndConditionsOrchestratorIntent()
}
