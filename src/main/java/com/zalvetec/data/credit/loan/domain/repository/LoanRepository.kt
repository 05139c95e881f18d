/*
 * Defines the suspend contract for loan operations: changing a loan's repayment funding source and
 * fetching a loan by its transaction id.
 */
package com.zalvetec.data.credit.loan.domain.repository

import com.zalvetec.data.credit.loan.domain.model.ChangeLoanRepaymentFundingSourceResponse
import com.zalvetec.data.credit.loan.domain.model.GetLoanResponse

interface LoanRepository {

    suspend fun changeLoanRepaymentFundingSource(
        loanId: String,
        fundingSourceId: String
    ): ChangeLoanRepaymentFundingSourceResponse

    suspend fun getLoanByTransactionId(transactionId: String): GetLoanResponse
}
