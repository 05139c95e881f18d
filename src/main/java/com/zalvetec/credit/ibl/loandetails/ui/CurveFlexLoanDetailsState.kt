/*
 * Holds the immutable render state for the loan details screen: the full loan, the trimmed
 * repayment rows to list, and flags that decide which optional sections and actions appear.
 */
package com.zalvetec.credit.ibl.loandetails.ui

import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetails
import com.zalvetec.credit.ibl.loandetails.model.FlexLoanDetailsRepaymentItem
import com.zalvetec.presenter.ViewState

data class CurveFlexLoanDetailsState(
    val loanDetails: FlexLoanDetails,
    val shouldShowViewAll: Boolean,
    val canPayEarly: Boolean,
    val displayableRepayments: List<FlexLoanDetailsRepaymentItem>,
    val showTermsAndConditions: Boolean,
    val showSummary: Boolean,
) : ViewState()
