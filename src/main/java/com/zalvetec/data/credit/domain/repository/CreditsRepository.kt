/*
 * Declares the suspending credit operations: fetching credit terms, fetching the credits of an
 * account, and requesting an emailed receipt for a transaction.
 */
package com.zalvetec.data.credit.domain.repository

import com.zalvetec.data.credit.domain.model.GetCreditTermsResponse
import com.zalvetec.data.credit.domain.model.GetMyCreditsResponse
import com.zalvetec.data.credit.domain.model.SendEmailReceiptResponse

interface CreditsRepository {
    suspend fun getCreditTerms(): GetCreditTermsResponse
    suspend fun getMyCredits(accountId: String): GetMyCreditsResponse
    suspend fun sendEmailReceipt(transactionId: String): SendEmailReceiptResponse
}
