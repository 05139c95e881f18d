/*
 * One repayment schedule row, holding display text and a last-row flag.
 */
package com.zalvetec.credit.ibl.takeoutloan.reviewplan.model

data class CreditIblReviewPlanRepaymentScheduleItem(
    val dueDate: String,
    val totalAmount: String,
    val isLastItem: Boolean
)
