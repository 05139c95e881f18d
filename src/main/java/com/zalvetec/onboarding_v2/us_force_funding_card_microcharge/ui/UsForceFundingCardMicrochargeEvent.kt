/*
 * Defines the one-shot events the microcharge screen's view model sends. One moves on with the
 * returned onboarding state; the other shows an error dialog whose callback the view model sets to
 * retry.
 */
package com.zalvetec.onboarding_v2.us_force_funding_card_microcharge.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class UsForceFundingCardMicrochargeEvent : UIEvent() {
    data class Next(val onboardingState: OnboardingState) : UsForceFundingCardMicrochargeEvent()
    data class ShowErrorDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        val callback: () -> Unit,
    ) : UsForceFundingCardMicrochargeEvent() {
        // Equality ignores the callback; only the texts shown are compared.
        override fun equals(other: Any?): Boolean =
            other is ShowErrorDialog && titleRes == other.titleRes && messageRes == other.messageRes

        /**
         * Hashes only the two string resources, so dialogs that are equal also hash alike, as
         * equals requires.
         */
        override fun hashCode(): Int = listOf(titleRes, messageRes).hashCode()
    }
}
