/*
 * Holds the display-ready state of one flex loan: its title, amounts, dates, resource IDs,
 * repayment rows, progress and allowed actions. canCancelLoan combines the allowed actions with
 * the cancelLoanLoading flag.
 */
package com.zalvetec.credit.ibl.loandetails.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.zalvetec.credit.ibl.common.model.LoanStatus
import com.zalvetec.credit.model.Amount

data class FlexLoanDetails(
  val id: String,
  val transactionTitle: String,
  @DrawableRes val transactionCategory: Int,
  val transactionAmount: Amount?,
  val termLength: Int?,
  val interestRate: String,
  val loanCreationTime: String,
  val loanUpdatedTime: String,
  val showUpdatedTitle: Boolean,
  @StringRes val loanUpdatedTitle: Int?,
  val permittedActions: List<FlexLoanPermittedActions>,
  @StringRes val cancelLoanMessage: Int?,
  val gracePeriodEndsAt: String?,
  val repayments: List<FlexLoanDetailsRepaymentItem>,
  val cancelLoanLoading: Boolean = false,
  val status: LoanStatus,
  val earlyRepaymentAmount: Amount?,
  val paidOffAmount: String,
  val outstandingAmount: String,
  val completionProgress: Int,
) {
  /**
   * Returns false while cancelLoanLoading is true, even when CANCEL_LOAN is among
   * permittedActions; otherwise it follows whether that action is permitted.
   */
  fun canCancelLoan(): Boolean {
    return !cancelLoanLoading && permittedActions.contains(FlexLoanPermittedActions.CANCEL_LOAN)
  }
}
