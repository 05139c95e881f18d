/*
 * Gives the loan lifecycle states; Loan treats LIVE or PENDING as active and COMPLETED as
 * finished.
 */
package com.zalvetec.credit.model

enum class LoanStatus {
    LIVE, COMPLETED, PENDING, VOIDED, UNKNOWN
}
