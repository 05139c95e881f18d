/*
 * Groups one simulated plan's money figures, rates and term with its merchant transaction;
 * equality compares every field.
 */
package com.zalvetec.credit.ibl.takeoutloan.loancalculator.model

import com.zalvetec.credit.model.Amount

data class SimulatePlan(
    val emi: Amount,
    val totalAmount: Amount,
    val apr: Double,
    val interestRate: Double,
    val costOfCredit: Amount,
    val termLength: Int,
    val merchantTransaction: Transaction,
) {
    /**
     * The category may be null, and dateTime stays an unparsed string.
     */
    data class Transaction(
        val title: String,
        val category: Int?,
        val amount: Amount,
        val dateTime: String
    )
}
