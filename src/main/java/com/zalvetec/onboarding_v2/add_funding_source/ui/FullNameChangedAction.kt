/*
 * Handles an edit of the cardholder name. It tracks a tap on the first character typed into an
 * empty field, then validates a copy of the state holding the new name. It publishes that copy
 * with the name error, the continue flag and InputMethod.Manual.
 */
package com.zalvetec.onboarding_v2.add_funding_source.ui

import com.zalvetec.analytics.events.addfundingcard.AddFundingCardEvents
import com.zalvetec.onboarding_v2.add_funding_source.model.InputMethod

internal class FullNameChangedAction(
        private val previousLength: Int,
        private val startIndex: Int,
        private val viewModel: AddFundingSourceViewModel,
        private val fullName: String
) {
    suspend operator fun invoke(state: AddFundingSourceState) {
        if (previousLength == 0 && startIndex == 0) {
            viewModel.trackOnboardingEvent(
                    AddFundingCardEvents.addFundingCardCardHolderNameTap,
                    state.journey,
                    viewModel.params.origin
            )
        }
        val stateAfterNameChanged = state.copy(fullName = fullName)
        val result = viewModel.validateState(stateAfterNameChanged)
        val fullNameError = viewModel.errorGenerator.getFullNameError(result.fullNameValidation)
        // Setting Manual here means that a typed name replaces a Camera input method left by an
        // earlier scan.
        val newState = stateAfterNameChanged.copy(
                isContinueEnabled = viewModel.isContinueEnabled(result),
                updateTextFields = false,
                errorFullName = fullNameError,
                inputMethod = InputMethod.Manual
        )
        viewModel.setState(newState)
    }
}
