/*
 * Defines the one-off actions the screen's presenter can ask the view to carry out. Opening a
 * breakdown carries the loan itself, so the view needs no lookup.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepaymentLoan
import com.zalvetec.presenter.ViewEvent

internal sealed class FaafsUpcomingRepaymentEvent : ViewEvent() {
    object NavigateBack : FaafsUpcomingRepaymentEvent()

    data class OpenLoanRepaymentBreakdown(val item: FaafsUpcomingRepaymentLoan) : FaafsUpcomingRepaymentEvent()

    object NavigateToSupport : FaafsUpcomingRepaymentEvent()
}
