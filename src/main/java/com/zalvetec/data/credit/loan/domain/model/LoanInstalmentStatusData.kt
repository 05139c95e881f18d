/*
 * Instalment states, each holding a string equal to its constant name.
 */
package com.zalvetec.data.credit.loan.domain.model

enum class LoanInstalmentStatusData(val status: String) {
    LIVE("LIVE"),
    SUSPENDED("SUSPENDED"),
    COMPLETED("COMPLETED"),
    VOIDED("VOIDED"),
    OVERDUE("OVERDUE"),
    UNKNOWN("UNKNOWN")
}
