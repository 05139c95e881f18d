/*
 * Lists each action the confirmation view model accepts. onAction sends every one to a single
 * private handler, and only Init carries data: the ConfirmationScreen whose fields fill the Loaded
 * state.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

import com.zalvetec.credit.debittocredit.intro.model.ConfirmationScreen

sealed class DebitToCreditConfirmationIntent {
    data class Init(val confirmationScreen: ConfirmationScreen) : DebitToCreditConfirmationIntent()
    /**
     * Sent when the success dialog closes; it leads to the provisioning choice, not straight to
     * finishing.
     */
    data object SuccessDialogDismiss : DebitToCreditConfirmationIntent()
    data object Confirm : DebitToCreditConfirmationIntent()
    data object CloseWithFailure : DebitToCreditConfirmationIntent()
    data object RefreshAddress : DebitToCreditConfirmationIntent()
    data object GoBack : DebitToCreditConfirmationIntent()
    data object EditAddressClick : DebitToCreditConfirmationIntent()
}
