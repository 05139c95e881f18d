/*
 * Pairs the business-expense toggle value with the list row's loading or title state.
 */
package com.zalvetec.transactionDetail.ui.information

data class BusinessExpenseStatus(
    val toggleValue: Boolean,
    val listItemStatus: ListItemStatus,
)
