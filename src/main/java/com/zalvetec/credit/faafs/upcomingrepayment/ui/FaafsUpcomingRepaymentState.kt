/*
 * Models the screen with three states: Initial, Loading and Loaded. Loaded carries the due date
 * and amount as ready-to-show strings, the loans and the timeline rows for the two adapters, and a
 * repayment card that may be null.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.ui

import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepayment
import com.zalvetec.credit.faafs.upcomingrepayment.model.FaafsUpcomingRepaymentLoan
import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard
import com.zalvetec.presenter.ViewState

internal sealed class FaafsUpcomingRepaymentState : ViewState() {
    object Initial : FaafsUpcomingRepaymentState()

    object Loading : FaafsUpcomingRepaymentState()

    data class Loaded(
        val dueDate: String,
        val dueAmount: String,
        val loans: List<FaafsUpcomingRepaymentLoan>,
        val upcomingRepayments: List<FaafsUpcomingRepayment>,
        val repaymentCard: FlexRepaymentCard?,
    ) : FaafsUpcomingRepaymentState()
}
