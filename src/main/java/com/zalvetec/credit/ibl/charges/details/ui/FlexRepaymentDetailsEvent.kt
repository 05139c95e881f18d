/*
 * Defines the one-off view events that the repayment details screen can emit. They cover loading
 * states for the page and its button, going back or to support, opening a loan breakdown and
 * polling a charge's status by id. The rest drive the overdue payment confirmation dialog and its
 * processing, failed and successful outcomes.
 */
package com.zalvetec.credit.ibl.charges.details.ui

import com.zalvetec.credit.ibl.charges.details.model.FlexLoanBreakdown
import com.zalvetec.presenter.ViewEvent

sealed class FlexRepaymentDetailsEvent : ViewEvent() {
    object ShowButtonLoading : FlexRepaymentDetailsEvent()

    object HideButtonLoading : FlexRepaymentDetailsEvent()

    object ShowLoading : FlexRepaymentDetailsEvent()

    object HideLoading : FlexRepaymentDetailsEvent()

    object GoBack : FlexRepaymentDetailsEvent()

    object NavigateToSupport : FlexRepaymentDetailsEvent()

    data class OpenBreakdownDetails(
        val breakdown: FlexLoanBreakdown,
    ) : FlexRepaymentDetailsEvent()

    data class PollChargeStatus(
        val id: String,
    ) : FlexRepaymentDetailsEvent()

    /**
     * Title and message are Int values, and each call-to-action pairs an Int label with the
     * FlexRepaymentDetailsIntent that the button stands for.
     */
    data class ShowOverdueConfirmationDialog(
        val title: Int,
        val message: Int,
        val positiveCta: Pair<Int, FlexRepaymentDetailsIntent>,
        val negativeCta: Pair<Int, FlexRepaymentDetailsIntent>,
    ) : FlexRepaymentDetailsEvent()

    object DismissPayOverdueConfirmationDialog : FlexRepaymentDetailsEvent()

    object ShowOverdueChargeProcessing : FlexRepaymentDetailsEvent()

    object ShowOverdueChargeFailed : FlexRepaymentDetailsEvent()

    object ShowOverdueChargeSuccessful : FlexRepaymentDetailsEvent()
}
