/*
 * Declares the three suspend credit operations (terms, per-account ledger and emailed receipt),
 * each returning its own response type for callers to inspect.
 */
package com.zalvetec.data.credit.datasource

import com.zalvetec.data.credit.domain.model.GetCreditTermsResponse
import com.zalvetec.data.credit.domain.model.GetMyCreditsResponse
import com.zalvetec.data.credit.domain.model.SendEmailReceiptResponse

interface CreditDataSource {

    suspend fun getCreditTerms(): GetCreditTermsResponse

    suspend fun getMyCredits(
        accountId: String,
    ): GetMyCreditsResponse

    suspend fun sendEmailReceipt(transactionId: String): SendEmailReceiptResponse
}
