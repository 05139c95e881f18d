/*
 * One scheduled instalment: its due date as text, amount and status.
 */
package com.zalvetec.data.credit.loan.domain.model

import com.zalvetec.domain.entity.common.AmountData

data class LoanInstalmentData(
    val dueDate: String,
    val totalAmount: AmountData,
    val status: LoanInstalmentStatusData,
)
