/*
 * Lists the loan actions that permittedActions can hold, such as CANCEL_LOAN for canCancelLoan.
 */
package com.zalvetec.credit.ibl.loandetails.model

enum class FlexLoanPermittedActions {
  CANCEL_LOAN,
  PAY_OFF_LOAN_EARLY,
  UNKNOWN
}
