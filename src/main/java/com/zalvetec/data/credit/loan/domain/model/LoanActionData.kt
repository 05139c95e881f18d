/*
 * Actions a loan may permit, each holding a string equal to its constant name.
 */
package com.zalvetec.data.credit.loan.domain.model

enum class LoanActionData(val action: String) {
    PAY_OFF_LOAN_EARLY("PAY_OFF_LOAN_EARLY"),
    UNKNOWN("UNKNOWN")
}
