/*
 * Loan states: unlike instalment states, these include PENDING but have no SUSPENDED or OVERDUE.
 */
package com.zalvetec.data.credit.loan.domain.model

enum class LoanStatusData(val status: String) {
    LIVE("LIVE"),
    COMPLETED("COMPLETED"),
    PENDING("PENDING"),
    VOIDED("VOIDED"),
    UNKNOWN("UNKNOWN")
}
