/*
 * Defines the two one-shot events the credit success screen can receive: an error dialog with
 * title, message and retry action, or a move to the next step with a new onboarding state.
 */
package com.zalvetec.onboarding_v2.us_credit_success.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState

import io.uniflow.core.flow.data.UIEvent

sealed class UsCreditSuccessEvent : UIEvent() {
    data class ShowErrorDialog(
        val titleRes: Int,
        val messageRes: Int,
        val callback: () -> Unit
    ) : UsCreditSuccessEvent() {
        // Two dialogs count as equal when their texts match; the callback is left out.
        override fun equals(other: Any?): Boolean =
            other is ShowErrorDialog && titleRes == other.titleRes && messageRes == other.messageRes

        /**
         * Hashes the same two fields that equals compares, so dialogs that differ only by callback
         * hash alike.
         */
        override fun hashCode(): Int = listOf(titleRes, messageRes).hashCode()
    }

    data class Next(
        val onboardingState: OnboardingState,
    ) : UsCreditSuccessEvent()
}
