/*
 * UI states for loan details: loading, showing a loan with an optional warning string and a
 * soft-loading flag that defaults to false, or an error message.
 */
package com.zalvetec.credit.ui.loandetails

import androidx.annotation.StringRes

import com.zalvetec.credit.model.Loan

import io.uniflow.core.flow.data.UIState

sealed class LoanDetailsState: UIState() {
    object DetailsLoadingState : LoanDetailsState()
    data class DetailsState(
        val plan: Loan,
        @StringRes val warning: Int? = null,
        val isSoftLoading: Boolean = false
    ) : LoanDetailsState()
    data class DetailsErrorState(@StringRes val errorMessage: Int) : LoanDetailsState()
}
