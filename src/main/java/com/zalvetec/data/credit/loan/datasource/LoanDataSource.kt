/*
 * Declares the suspending loan calls: loading the loan linked to a transaction and switching which
 * funding source repays a given loan.
 */
package com.zalvetec.data.credit.loan.datasource

import com.zalvetec.data.credit.loan.domain.model.ChangeLoanRepaymentFundingSourceResponse
import com.zalvetec.data.credit.loan.domain.model.GetLoanResponse

interface LoanDataSource {
    suspend fun getLoanByTransactionId(transactionId: String): GetLoanResponse
    suspend fun changeLoanRepaymentFundingSource(
        loanId: String,
        fundingSourceId: String
    ): ChangeLoanRepaymentFundingSourceResponse
}
