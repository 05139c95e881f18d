/*
 * Lists the outcomes of loading credit summaries and maps each one to a MyCreditState for the
 * credit list.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.CreditSummary
import com.zalvetec.credit.ui.myCredit.MyCreditState
import com.zalvetec.strings.R

sealed class GetCreditSummariesResult {
    data class Success(val creditSummaries: List<CreditSummary>) : GetCreditSummariesResult()

    object NoNetwork : GetCreditSummariesResult()

    object ForbiddenError : GetCreditSummariesResult()

    object UnhandledError : GetCreditSummariesResult()

    object EmptyList : GetCreditSummariesResult()

    /**
     * Each error becomes a ListErrorState holding a string resource. Forbidden has its own
     * message, unhandled uses the generic unknown-error text and no-network the network-error
     * text. EmptyList is shown as a loaded state with an empty list, not as an error.
     */
    fun toUiState(): MyCreditState {
        return when (this) {
            is Success -> MyCreditState.ListLoadedState(creditSummaries)
            is ForbiddenError -> MyCreditState.ListErrorState(R.string.my_credit_error_forbidden)
            is UnhandledError -> MyCreditState.ListErrorState(com.zalvetec.strings.R.string.unknown_error)
            is NoNetwork -> MyCreditState.ListErrorState(com.zalvetec.strings.R.string.network_error)
            is EmptyList -> MyCreditState.ListLoadedState(emptyList())
        }
    }
}
