/*
 * Handles a card number edit. It tracks a tap on the first character, puts the new number into a
 * copy of the state and validates that copy. It then publishes the copy with the card number
 * error, the continue flag and the Manual input method.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents
import com.zalvetec.onboarding_v2.add_funding_source.model.InputMethod

internal class CardNumberChangedAction(
        private val previousLength: Int,
        private val startIndex: Int,
        private val viewModel: AddFundingSourceViewModel,
        private val cardNumber: String
) {
    suspend operator fun invoke(state: AddFundingSourceState) {
        // Fires only when both values are 0, for example the first character typed into an empty
        // field; a later call with previousLength above 0 is not tracked.
        if (previousLength == 0 && startIndex == 0) {
            viewModel.trackOnboardingEvent(
                    AddFundingCardEvents.addFundingCardCardNumberTap,
                    state.journey,
                    viewModel.params.origin
            )
        }
        val stateAfterCardNumberChanged = state.copy(cardNumber = cardNumber)
        val result = viewModel.validateState(stateAfterCardNumberChanged)
        val cardNumberError = viewModel.errorGenerator.getCardNumberError(result.panValidation)
        val newState = stateAfterCardNumberChanged.copy(
                isContinueEnabled = viewModel.isContinueEnabled(result),
                updateTextFields = false,
                errorCardNumber = cardNumberError,
                inputMethod = InputMethod.Manual
        )
        viewModel.setState(newState)
    }
}
