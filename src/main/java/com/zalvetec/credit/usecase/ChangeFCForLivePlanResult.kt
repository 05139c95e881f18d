/*
 * Holds the outcome of changing the funding card for a live plan and turns it into an optional
 * loan-details event for the UI.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.R
import com.zalvetec.credit.ui.loandetails.LoanDetailsEvent

sealed class ChangeFCForLivePlanResult {
    object Success : ChangeFCForLivePlanResult()

    object NoInternet : ChangeFCForLivePlanResult()

    object ForbiddenError : ChangeFCForLivePlanResult()

    object UnhandledError : ChangeFCForLivePlanResult()

    /**
     * Success returns null, so no event is emitted; forbidden and unhandled errors share the
     * unknown-error message, and no-internet gets its own text.
     */
    fun toUIEvent(): LoanDetailsEvent? {
        return when (this) {
            is Success -> null
            is ForbiddenError -> LoanDetailsEvent.ChangeFCErrorEvent(R.string.unknown_error)
            is UnhandledError -> LoanDetailsEvent.ChangeFCErrorEvent(R.string.unknown_error)
            is NoInternet -> LoanDetailsEvent.ChangeFCErrorEvent(R.string.no_internet_body)
        }
    }
}
