/*
 * Lists the actions a Loan may permit, such as paying off early.
 */
package com.zalvetec.credit.model

enum class LoanAction {
    PAY_OFF_LOAN_EARLY, UNKNOWN
}
