/*
 * Handles an expiry edit. It tracks a tap when the first character goes into an empty field, then
 * validates a copy of the state holding the new expiry. It publishes that copy with the expiry
 * error and the continue flag.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents

internal class ExpiryChangedAction(
        private val previousLength: Int,
        private val startIndex: Int,
        private val viewModel: AddFundingSourceViewModel,
        private val expiry: String
) {
    suspend operator fun invoke(state: AddFundingSourceState) {
        // For example, the first character typed into an empty field gives previousLength 0 and
        // startIndex 0 and is tracked; a later call with previousLength 1 is not.
        if (previousLength == 0 && startIndex == 0) {
            viewModel.trackOnboardingEvent(
                    AddFundingCardEvents.addFundingCardCardExpiryDateTap,
                    state.journey,
                    viewModel.params.origin
            )
        }
        val stateAfterExpiryChanged = state.copy(expiry = expiry)
        val result = viewModel.validateState(stateAfterExpiryChanged)
        val expiryDateError = viewModel.errorGenerator.getExpiryDateError(result.expiryValidation)
        // Unlike card number and name edits, an expiry edit leaves inputMethod as it was and
        // clears any updateTextFields flag.
        val newState = stateAfterExpiryChanged.copy(
                isContinueEnabled = viewModel.isContinueEnabled(result),
                updateTextFields = false,
                errorExpiry = expiryDateError
        )
        viewModel.setState(newState)
    }
}
