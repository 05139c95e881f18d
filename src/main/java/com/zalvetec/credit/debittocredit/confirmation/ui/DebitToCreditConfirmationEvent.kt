/*
 * One-shot commands the confirmation view model sends to its fragment. They cover navigating back
 * or to the address editor, showing a success dialog, finishing the flow with a success flag, or
 * moving to the invalid-state or provisioning screens.
 */
package com.zalvetec.credit.debittocredit.confirmation.ui

import androidx.annotation.StringRes
import com.zalvetec.credit.debittocredit.invalid.model.CreditBinInvalidType
import com.zalvetec.presenter.ViewEvent

sealed class DebitToCreditConfirmationEvent : ViewEvent() {
    object NavigateBack : DebitToCreditConfirmationEvent()
    object NavigateToEditAddress : DebitToCreditConfirmationEvent()
    /**
     * The title is a string resource id, which the fragment resolves with getString.
     */
    data class ShowSuccessDialog(@StringRes val title: Int) : DebitToCreditConfirmationEvent()
    data class Finish(val isSuccessful: Boolean) : DebitToCreditConfirmationEvent()
    data class NavigateToInvalidState(val type: CreditBinInvalidType) : DebitToCreditConfirmationEvent()
    data class NavigateToXpayProvisioning(val isSuccessful: Boolean) : DebitToCreditConfirmationEvent()
}
