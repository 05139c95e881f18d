/*
 * Defines the closed set of actions the repayment details screen can send, so a when over it can
 * be exhaustive. Only Load, OpenBreakdownDetails and PollOverdueChargeStatus carry data; the rest
 * are singletons.
 */
package com.zalvetec.credit.ibl.charges.details.ui

import com.zalvetec.credit.ibl.charges.details.model.FlexLoanBreakdown
import com.zalvetec.credit.ibl.charges.details.model.FlexRepaymentDetailsPurpose

sealed class FlexRepaymentDetailsIntent {
    data class Load(val purpose: FlexRepaymentDetailsPurpose) : FlexRepaymentDetailsIntent()
    data class OpenBreakdownDetails(val breakdown: FlexLoanBreakdown) : FlexRepaymentDetailsIntent()
    object TrackScreenView : FlexRepaymentDetailsIntent()
    object TrackBreakdownScreenView : FlexRepaymentDetailsIntent()
    object GoBack : FlexRepaymentDetailsIntent()
    object PayOverdueNow : FlexRepaymentDetailsIntent()
    object ConfirmPayOverdue : FlexRepaymentDetailsIntent()
    object CancelPayOverdue : FlexRepaymentDetailsIntent()
    object NavigateToSupport : FlexRepaymentDetailsIntent()
    /**
     * The id is a plain String with no check here, so an empty value passes through unchanged.
     */
    data class PollOverdueChargeStatus(val id: String) : FlexRepaymentDetailsIntent()
    object ShowGenericError : FlexRepaymentDetailsIntent()
}
