/*
 * Events the review-plan screen sends to its view; navigation, loan success and loading toggles
 * are payload-free singletons.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui

import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.presenter.ViewEvent

sealed class CreditIblReviewPlanEvent : ViewEvent() {
    data class GoToIBLLoanTerms(
        val flexLoanTerms: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams,
    ) : CreditIblReviewPlanEvent()

    /**
     * Holds the same FlexLoanTermsParams type as GoToIBLLoanTerms but is a separate event, so the
     * view can tell the two uses apart.
     */
    data class RememberUserChoiceOfLoanDetailsCalculation(
        val flexLoanTerms: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams,
    ) : CreditIblReviewPlanEvent()

    object GoBack : CreditIblReviewPlanEvent()
    object TakeOutLoanSuccess : CreditIblReviewPlanEvent()
    object ShowLoading : CreditIblReviewPlanEvent()

    object HideLoading : CreditIblReviewPlanEvent()
}
