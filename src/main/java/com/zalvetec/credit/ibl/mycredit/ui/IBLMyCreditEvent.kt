/*
 * One-shot events sent to the my-credit view, mostly navigation targets plus loading show/hide.
 * Most are data-free singletons. The two data classes carry the overdue amount, and the loan id
 * with a flag for showing terms and conditions.
 */
package com.zalvetec.credit.ibl.mycredit.ui

import com.zalvetec.navigation.credit.FlexRepaymentDetailsActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class IBLMyCreditEvent : ViewEvent() {
    object GoBack : IBLMyCreditEvent()
    object NavigateToBreathingSpaceDetails : IBLMyCreditEvent()

    object GoToNextRepaymentDetails : IBLMyCreditEvent()
    object GoToViewAllRepayments : IBLMyCreditEvent()
    data class GoToOverdueRepayment(val amount: FlexRepaymentDetailsActivityContract.Amount) : IBLMyCreditEvent()
    data class GoToFlexLoanDetails(val loanID: String, val showTermsAndConditions: Boolean) : IBLMyCreditEvent()
    object ShowLoading : IBLMyCreditEvent()
    object HideLoading : IBLMyCreditEvent()
    object GoToFlexSettings : IBLMyCreditEvent()
    object GoToFlexSupport : IBLMyCreditEvent()
    object GoToViewAllLoans : IBLMyCreditEvent()
    object GoToFlexOnboardingRejected : IBLMyCreditEvent()
    object GoToFlexOnboardingUnderReview : IBLMyCreditEvent()
}
