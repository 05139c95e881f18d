/*
 * Holds one loan's id, amounts, status, term length and instalment schedule as read-only
 * properties.
 */
package com.zalvetec.data.credit.loan.domain.model

import com.zalvetec.data.credit.domain.model.MerchantTransactionData
import com.zalvetec.data.credit.domain.model.RepaymentFundingSourceData
import com.zalvetec.domain.entity.common.AmountData

/**
 * The next due date, funding source, merchant transaction, instalments and permitted actions may
 * be null, so callers must handle them being absent.
 */
data class LoanData(
    val id: String,
    val nextPaymentDue: String?,
    val outstandingAmount: AmountData,
    val paidOffAmount: AmountData,
    val repaymentFundingSource: RepaymentFundingSourceData?,
    val status: LoanStatusData,
    val termLength: Int,
    val totalAmount: AmountData,
    val merchantTransaction: MerchantTransactionData?,
    val instalments: List<LoanInstalmentData>?,
    val permittedActions: List<LoanActionData>?,
)
