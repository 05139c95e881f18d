/*
 * Inputs to the review-plan screen: three payload-free actions plus two requests that carry data.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui

sealed class CreditIblReviewPlanIntent {
    object GoBack : CreditIblReviewPlanIntent()
    object GoToIBLLoanTerms : CreditIblReviewPlanIntent()
    object TrackScreenView : CreditIblReviewPlanIntent()

    data class Load(
        val termLength: Int?,
        val merchantTransactionId: String?,
    ) : CreditIblReviewPlanIntent()

    /**
     * Has the same nullable fields as Load, so both requests take one term length and one merchant
     * transaction ID, either of which may be absent.
     */
    data class TakeOutALoan(
        val termLength: Int?,
        val merchantTransactionId: String?,
    ) : CreditIblReviewPlanIntent()
}
