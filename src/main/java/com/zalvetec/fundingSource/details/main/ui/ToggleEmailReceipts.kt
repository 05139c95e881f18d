/*
 * Turns email receipts for the funding source on or off, updating the toggle around the server
 * call. The toggle first shows Loading with the requested value. On success it becomes Idle with
 * that value. On failure it returns to the original toggle and an error event is sent. Every
 * setState builds from the state passed in, not from the latest state.
 */
package com.zalvetec.fundingSource.details.main.ui

import com.zalvetec.fundingSource.details.R
import com.zalvetec.fundingSource.details.main.ui.FundingSourceDetailsState.Loaded
import com.zalvetec.wallet.api.model.CardDetail
import com.zalvetec.wallet.api.model.ChangeCardDetailResponse

internal suspend fun FundingSourceDetailsViewModel.toggleEmailReceipts(state: Loaded, checked: Boolean) {
    val toggleState = state.features.sendEmailReceipts
    // A request that matches the current value does nothing, so tapping twice sends no second
    // call.
    if (checked == toggleState.isEnabled) {
        return
    }

    // Receipts can't be turned on until the e-mail address is verified
    if (toggleState is Loaded.SendEmailReceiptsToggle.Idle && !toggleState.isEmailVerified && checked) {
        // Keeps the switch off while the event asks the user to verify the address; no server call
        // is made.
        setState(
            state.copy(
                features = state.features.copy(
                    sendEmailReceipts = toggleState.copy(isEnabled = false),
                ),
            ),
        )
        sendEvent(
            FundingSourceDetailsEvent.ReceiptsEmailNotVerified(
                email = toggleState.email,
                isVerified = toggleState.isEmailVerified,
            ),
        )
        return
    }

    // Loading carries the requested value, so the switch shows the new position while the call is
    // pending.
    setState(
        state.copy(
            features = state.features.copy(
                sendEmailReceipts = Loaded.SendEmailReceiptsToggle.Loading(checked, toggleState.email, toggleState.isEmailVerified),
            ),
        ),
    )
    when (
        changeCardDetail.invokeSuspend(
            walletId = fundingSourceId,
            detail = CardDetail.HasEmailReceipts(hasEmailReceipts = checked),
        )
    ) {
        ChangeCardDetailResponse.Success ->
            setState(
                state.copy(
                    features = state.features.copy(
                        sendEmailReceipts = Loaded.SendEmailReceiptsToggle.Idle(checked, toggleState.email, toggleState.isEmailVerified),
                    ),
                ),
            )

        ChangeCardDetailResponse.Failure -> {
            setState(
                state.copy(
                    features = state.features.copy(
                        sendEmailReceipts = toggleState,
                    ),
                ),
            )
            // The error text depends on the value before the tap. For example, if receipts were
            // enabled, the failed call was an attempt to turn them off.
            sendEvent(
                FundingSourceDetailsEvent.GenericError(
                    messageRes = if (toggleState.isEnabled) R.string.could_not_turn_off_email_receipts else R.string.could_not_turn_on_email_receipts,
                ),
            )
        }
    }
}
