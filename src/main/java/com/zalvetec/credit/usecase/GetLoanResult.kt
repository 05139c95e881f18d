/*
 * Models the outcome of loading a loan: either a success holding the loan or one of five error
 * kinds. toUiState converts each outcome into a loan details screen state.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.Loan
import com.zalvetec.credit.ui.loandetails.LoanDetailsState
import com.zalvetec.strings.R

sealed class GetLoanResult {
    data class Success(val loan: Loan) : GetLoanResult()

    object NotFoundError : GetLoanResult()

    object UnhandledError : GetLoanResult()

    object NoInternet : GetLoanResult()

    object ForbiddenError : GetLoanResult()

    object ServerError : GetLoanResult()

    /**
     * Success yields the details state with the loan. Each error yields an error state with a
     * string resource: NotFound and Forbidden get their own messages, and the others get more
     * general ones.
     */
    fun toUiState(): LoanDetailsState {
        return when (this) {
            is Success -> LoanDetailsState.DetailsState(loan)
            NotFoundError -> LoanDetailsState.DetailsErrorState(R.string.loan_details_not_found)
            UnhandledError -> LoanDetailsState.DetailsErrorState(R.string.unknown_error)
            NoInternet -> LoanDetailsState.DetailsErrorState(R.string.network_error)
            ForbiddenError -> LoanDetailsState.DetailsErrorState(R.string.loan_details_forbidden)
            ServerError -> LoanDetailsState.DetailsErrorState(R.string.generic_error)
        }
    }
}
