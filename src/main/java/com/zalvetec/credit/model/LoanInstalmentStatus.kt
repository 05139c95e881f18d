/*
 * Gives the states of one instalment; Loan.hasOverduePayments checks only for OVERDUE.
 */
package com.zalvetec.credit.model

enum class LoanInstalmentStatus {
    LIVE, SUSPENDED, COMPLETED, VOIDED, OVERDUE, UNKNOWN
}
