/*
 * Implements LoanRepository by forwarding each call unchanged to the injected LoanDataSource and
 * returning its response object directly, with no mapping, caching or error handling at this
 * layer.
 */
package com.zalvetec.data.credit.loan.domain.repository

import com.zalvetec.data.credit.loan.datasource.LoanDataSource
import com.zalvetec.data.credit.loan.domain.model.ChangeLoanRepaymentFundingSourceResponse
import com.zalvetec.data.credit.loan.domain.model.GetLoanResponse

/**
 * Internal, so code outside the module reaches it only through LoanRepository.
 */
internal class LoanRepositoryImpl(
    private val dataSource: LoanDataSource
) : LoanRepository {

    override suspend fun changeLoanRepaymentFundingSource(
        loanId: String,
        fundingSourceId: String
    ): ChangeLoanRepaymentFundingSourceResponse = dataSource.changeLoanRepaymentFundingSource(loanId, fundingSourceId)

    override suspend fun getLoanByTransactionId(
        transactionId: String
    ): GetLoanResponse = dataSource.getLoanByTransactionId(transactionId)
}
