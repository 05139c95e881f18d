/*
 * Groups one due date and due amount with a list of breakdown items, each carrying a title,
 * principal, interest and an integer category.
 */
package com.zalvetec.credit.faafs.upcomingrepayment.model

data class FaafsUpcomingRepaymentSchedule(
    val dueDate: String,
    val dueAmount: String,
    val breakdown: List<BreakdownItem>
) {
    data class BreakdownItem(
        val title: String,
        val totalAmount: String,
        val principalAmount: String,
        val interestAmount: String,
        val category: Int
    )
}
