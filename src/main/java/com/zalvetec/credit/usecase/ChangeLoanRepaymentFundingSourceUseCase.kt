/*
 * Calls the loan repository to switch a loan's repayment funding card and translates its response
 * into a ChangeFCForLivePlanResult, from which callers can derive UI events via toUIEvent.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.data.credit.loan.domain.model.ChangeLoanRepaymentFundingSourceResponse
import com.zalvetec.data.credit.loan.domain.repository.LoanRepository

class ChangeLoanRepaymentFundingSourceUseCase(
    private val loanRepository: LoanRepository,
) {
    suspend operator fun invoke(
        loanId: String,
        fundingCardId: String,
    ): ChangeFCForLivePlanResult {
        // Server errors collapse into UnhandledError, and no case here yields ForbiddenError. The
        // when has no else branch, so a new response subtype must be mapped here before this
        // compiles.
        return when (val response = loanRepository.changeLoanRepaymentFundingSource(loanId, fundingCardId)) {
            is ChangeLoanRepaymentFundingSourceResponse.Success -> ChangeFCForLivePlanResult.Success
            is ChangeLoanRepaymentFundingSourceResponse.NoInternet -> ChangeFCForLivePlanResult.NoInternet
            is ChangeLoanRepaymentFundingSourceResponse.ServerError -> ChangeFCForLivePlanResult.UnhandledError
        }
    }
}
