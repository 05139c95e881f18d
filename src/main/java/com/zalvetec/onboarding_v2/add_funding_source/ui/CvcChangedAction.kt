/*
 * Handles a CVC edit. On the first character typed into an empty field it tracks a tap, then
 * validates a copy of the state holding the new CVC. It publishes that copy with the CVC error and
 * the continue flag.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents

internal class CvcChangedAction(
        private val previousLength: Int,
        private val startIndex: Int,
        private val viewModel: AddFundingSourceViewModel,
        private val cvc: String
) {
    suspend operator fun invoke(state: AddFundingSourceState) {
        if (previousLength == 0 && startIndex == 0) {
            viewModel.trackOnboardingEvent(
                    AddFundingCardEvents.addFundingCardCardCvcTap,
                    state.journey,
                    viewModel.params.origin
            )
        }
        val stateAfterCVCChanged = state.copy(cvc = cvc)
        val result = viewModel.validateState(stateAfterCVCChanged)
        val cvcError = viewModel.errorGenerator.getCvcError(result.cvcValidation)
        // The continue flag is taken from the full validation result, not only from its CVC part.
        val newState = stateAfterCVCChanged.copy(
                isContinueEnabled = viewModel.isContinueEnabled(result),
                updateTextFields = false,
                errorCvc = cvcError
        )
        viewModel.setState(newState)
    }
}
