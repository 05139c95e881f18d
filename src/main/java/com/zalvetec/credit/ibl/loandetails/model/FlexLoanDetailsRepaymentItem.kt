/*
 * Holds one repayment-schedule row, with a status of completed, failed, or upcoming with an index.
 */
package com.zalvetec.credit.ibl.loandetails.model

data class FlexLoanDetailsRepaymentItem(
  val dueDate: String,
  val amount: String,
  val status: Status
) {
  sealed class Status {
    object Completed : Status()
    data class Upcoming(val index: Int, val isFirstUpcoming: Boolean = false) : Status()
    object Failed : Status()
  }
}
