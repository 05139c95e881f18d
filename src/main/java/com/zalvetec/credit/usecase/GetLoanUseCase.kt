/*
 * Fetches a loan by transaction id from the loan repository and converts each repository outcome
 * into a GetLoanResult. Successful data goes through the loan mapper only when it is complete.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.mapper.LoanMapper
import com.zalvetec.data.credit.loan.domain.model.GetLoanResponse
import com.zalvetec.data.credit.loan.domain.repository.LoanRepository

class GetLoanUseCase(
    private val loanRepository: LoanRepository,
    private val loanMapper: LoanMapper,
) {
    suspend operator fun invoke(transactionId: String): GetLoanResult =
        when (val response = loanRepository.getLoanByTransactionId(transactionId)) {
            is GetLoanResponse.Success -> {
                // If a successful response lacks either the merchant transaction or the repayment
                // funding source, it is reported as ServerError. This way the mapper only ever
                // receives data where both are present.
                if (response.data.merchantTransaction != null && response.data.repaymentFundingSource != null) {
                    GetLoanResult.Success(loanMapper.map(response.data))
                } else {
                    GetLoanResult.ServerError
                }
            }
            is GetLoanResponse.NoInternet -> GetLoanResult.NoInternet

            // All internal errors are treated as UnhandledErrors
            is GetLoanResponse.InternalError -> GetLoanResult.UnhandledError
            is GetLoanResponse.ServerError -> GetLoanResult.ServerError
        }
}
