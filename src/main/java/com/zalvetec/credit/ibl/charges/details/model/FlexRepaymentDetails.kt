/*
 * Groups the data for one repayment's details: Int title and label fields, amounts and a date held
 * as strings, a list of breakdown rows, and an optional repayment card.
 */
package com.zalvetec.credit.ibl.charges.details.model

import com.zalvetec.credit.ibl.charges.common.model.ChargeStatus
import com.zalvetec.credit.ibl.common.model.FlexRepaymentCard

data class FlexRepaymentDetails(
    val id: String?,
    val accountId: String?,
    val title: Int,
    val subtitle: Int?,
    val amountTitle: Int,
    val amount: String,
    val dateLabel: Int?,
    val date: String,
    val loanBreakdown: List<FlexLoanBreakdown>,
    val repaymentCard: FlexRepaymentCard?,
    val lateFeeAmount: String?,
    val potentialLateFeeAmount: String? = null,
    val state: ChargeStatus? = null,
    val overdueDescription: Int? = null
)
