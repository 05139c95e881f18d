/*
 * Turns a decoded credit summary response into its domain form, copying plain fields unchanged and
 * converting each nested amount through inherited map extensions.
 */
package com.zalvetec.data.credit.datasource.remote.model

import com.zalvetec.data.credit.domain.model.CreditSummaryData

/**
 * Extending CreditAmountExt supplies the amount converters used below; of the three amounts, only
 * the remaining amount may be null, so only it uses a safe call.
 */
interface CreditSummaryExt : CreditAmountExt {

    //--- 변환 Json -> Data ---
    fun CreditSummaryJson.map(): CreditSummaryData = CreditSummaryData(
        transactionId = transactionId,
        transactionCategory = transactionCategory,
        startDate = startDate,
        creditAmount = creditAmount.map(),
        outstandingAmount = outstandingAmount?.map(),
        paidOffAmount = paidOffAmount.map(),
        paidRepayments = paidRepayments,
        termMonths = termMonths,
        description = description,
        nextPaymentDate = nextPaymentDate,
        paidOffDate = paidOffDate,
        isComplete = isComplete
    )

}
