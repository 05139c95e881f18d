/*
 * The screen is either Loading, while an address refresh or onboarding submit runs, or Loaded with
 * the ConfirmationData on display.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

import com.zalvetec.presenter.ViewState

sealed class DebitToCreditConfirmationState : ViewState() {
    object Loading : DebitToCreditConfirmationState()
    data class Loaded(
        val confirmationData: ConfirmationData,
    ) : DebitToCreditConfirmationState()
}
