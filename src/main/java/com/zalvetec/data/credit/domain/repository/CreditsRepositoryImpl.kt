/*
 * Implements the credit repository by passing each call, with its argument unchanged, to the
 * injected credit data source and returning that response as it is.
 */
package com.zalvetec.data.credit.domain.repository

import com.zalvetec.data.credit.datasource.CreditDataSource
import com.zalvetec.data.credit.domain.model.GetCreditTermsResponse
import com.zalvetec.data.credit.domain.model.GetMyCreditsResponse
import com.zalvetec.data.credit.domain.model.SendEmailReceiptResponse

/**
 * Keeps no state of its own, so every result and error outcome comes from the data source.
 */
class CreditsRepositoryImpl(private val dataSource: CreditDataSource) : CreditsRepository {
    override suspend fun getCreditTerms(): GetCreditTermsResponse {
        return dataSource.getCreditTerms()
    }

    override suspend fun getMyCredits(accountId: String): GetMyCreditsResponse {
        return dataSource.getMyCredits(accountId)
    }

    override suspend fun sendEmailReceipt(transactionId: String): SendEmailReceiptResponse {
        return dataSource.sendEmailReceipt(transactionId)
    }
}
