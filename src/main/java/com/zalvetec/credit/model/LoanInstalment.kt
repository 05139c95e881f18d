/*
 * Holds one scheduled repayment: an optional due-date string, its amount and its status.
 */
package com.zalvetec.credit.model

data class LoanInstalment(
    val dueDate: String?,
    val totalAmount: Amount,
    val status: LoanInstalmentStatus
)
