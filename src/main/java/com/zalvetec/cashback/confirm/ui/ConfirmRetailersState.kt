/*
 * Screen state is Empty until loaded, then Loaded with retailer groups, a confirm-button loading
 * flag and a phase, of which only Two carries days.
 */
package com.zalvetec.cashback.confirm.ui

import com.zalvetec.cashback.model.RetailersGroup
import com.zalvetec.presenter.ViewState

sealed class ConfirmRetailersState : ViewState() {
    data object Empty : ConfirmRetailersState()

    data class Loaded(
        val phase: Phase,
        val retailersGroups: List<RetailersGroup>,
        val isConfirmCtaLoading: Boolean = false
    ) : ConfirmRetailersState() {
        sealed interface Phase {
            data object One : Phase
            data class Two(val durationDays: Int) : Phase
        }
    }
}
