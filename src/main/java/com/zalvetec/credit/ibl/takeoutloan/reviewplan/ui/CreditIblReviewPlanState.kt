/*
 * Immutable view state for reviewing a loan plan before it is taken out, carrying preformatted
 * amounts, the funding source, the repayment schedule, terms parameters and the agreement type.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.ui

import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.CreditIblReviewPlanRepaymentScheduleItem
import com.zalvetec.credit.ibl.takeoutloan.reviewplan.model.ProductAgreementType
import com.zalvetec.credit.model.RepaymentFundingSource
import com.zalvetec.navigation.credit.CreditIBLTakeOutALoanActivityContract
import com.zalvetec.presenter.ViewState

/**
 * Amounts are kept as display strings, not numbers; termsConditionsID and ctaCaption may be null.
 */
data class CreditIblReviewPlanState(
    val creditAccountId: String,
    val termsConditionsID: String?,
    val totalDue: String,
    val interestAmount: String,
    val apr: String,
    val interestRate: String,
    val repaymentFundingSource: RepaymentFundingSource,
    val originalTransactionTitle: String,
    val originalTransactionAmount: String,
    val originalTransactionCategory: Int,
    val repaymentSchedule: List<CreditIblReviewPlanRepaymentScheduleItem>,
    val flexLoanTermsParams: CreditIBLTakeOutALoanActivityContract.FlexLoanTermsParams,
    val productAgreementType: ProductAgreementType,
    val ctaCaption: Int?
) : ViewState() {
    /**
     * Set once at construction: true only for the two fixed-sum agreement types. As a body
     * property it is left out of equals, hashCode and toString, but copy() recomputes it from the
     * copied type.
     */
    val showTerms: Boolean = productAgreementType == ProductAgreementType.FIXED_SUM ||
        productAgreementType == ProductAgreementType.FIXED_SUM_RUNNING_ACCOUNT
}
