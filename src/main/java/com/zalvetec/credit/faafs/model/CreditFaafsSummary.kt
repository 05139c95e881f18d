/*
 * Groups a credit summary into one immutable value: top-level loan flags and required actions,
 * plus optional account detail that nests loan lists and a repayment schedule.
 */
package com.zalvetec.credit.faafs.model

import com.zalvetec.credit.ibl.common.model.CurveFlexUserActions
import com.zalvetec.credit.ibl.common.model.PermittedActions
import com.zalvetec.credit.model.Amount

data class CreditFaafsSummary(
    val hasLoans: Boolean,
    val hasRepaidLoans: Boolean,
    val account: Account?,
    val requiredActions: List<CurveFlexUserActions>,
) {
    /**
     * Mixes typed Amount fields with amounts kept as strings; currentLoans and pastLoans are
     * separate lists of the same loan type.
     */
    data class Account(
        val id: String,
        val status: String?,
        val defaultTerm: Int?,
        val currentBalance: Amount?,
        val maxCreditAvailable: String,
        val maxCreditGranted: String,
        val repaymentSchedule: RepaymentSchedule?,
        val overdueAmount: Amount?,
        val dueAmount: Amount?,
        val permittedActions: List<PermittedActions>,
        val currentLoans: List<CreditFaafsLoan>,
        val pastLoans: List<CreditFaafsLoan>,
        val creditUtilisation: Double,
        val annotation: String?,
    )

    /**
     * The due date and the total are each nullable, so either can be absent on its own.
     */
    data class RepaymentSchedule(
        val dueDate: String?,
        val totalAmount: String?,
    )
}
