/*
 * Lists the outcomes of loading credit terms and maps each one to the available-credit part of
 * MyCreditState.
 */
package com.zalvetec.credit.usecase

import com.zalvetec.credit.model.CreditTerms
import com.zalvetec.credit.ui.myCredit.MyCreditState
import com.zalvetec.strings.R

sealed class GetCreditTermsResult {
    data class Success(val creditTerms: CreditTerms) : GetCreditTermsResult()

    object NoNetwork : GetCreditTermsResult()

    object ForbiddenError : GetCreditTermsResult()

    object UnhandledError : GetCreditTermsResult()

    /**
     * Success yields an AvailableCreditLoadedState carrying the terms. Each error yields an
     * AvailableCreditErrorState with a string resource id, using the same forbidden, unknown-error
     * and network-error messages as the summaries result.
     */
    fun toUiState(): MyCreditState {
        return when (this) {
            is GetCreditTermsResult.Success -> MyCreditState.AvailableCreditLoadedState(creditTerms)
            is GetCreditTermsResult.ForbiddenError -> MyCreditState.AvailableCreditErrorState(R.string.my_credit_error_forbidden)
            is GetCreditTermsResult.UnhandledError -> MyCreditState.AvailableCreditErrorState(com.zalvetec.strings.R.string.unknown_error)
            is GetCreditTermsResult.NoNetwork -> MyCreditState.AvailableCreditErrorState(com.zalvetec.strings.R.string.network_error)
        }
    }
}
