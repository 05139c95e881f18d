/*
 * Defines the events a 3DS funding-source verification screen receives through uniflow: showing a
 * dialog, enabling the call to action, going to the next onboarding step, and opening or closing a
 * CVV screen. The only logic here is the custom equality of dialog actions.
 */
package com.zalvetec.onboarding_v2.verify_funding_source_by_threeds

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class VerifyFundingSourceByThreeDsEvent : UIEvent() {
    /**
     * Two dialogs with the same title, message and action labels compare equal even if their
     * callbacks differ.
     */
    data class ShowDialogEvent(
        val title: Int,
        val message: Int? = null,
        val dialogActions: DialogActions,
    ) : VerifyFundingSourceByThreeDsEvent() {

        /**
         * Each action pairs a label id with its callback.
         */
        data class DialogActions(
            val primaryAction: Pair<Int, () -> Unit>,
            val secondaryAction: Pair<Int, () -> Unit>? = null,
        ) {
            // Actions are compared by their label ids only; the callbacks are ignored.
            override fun equals(other: Any?): Boolean {
                if (other is DialogActions) {
                    if (primaryAction.first == other.primaryAction.first) {
                        // When both secondary actions are null, null == null holds, so they match.
                        if (secondaryAction?.first == other.secondaryAction?.first) {
                            return true
                        }
                    }
                }
                return false
            }

            override fun hashCode(): Int {
                // Uses only label ids, like equals, so equal actions hash alike; a primary label 5
                // with no secondary gives 5 * 31 + 0 = 155.
                return primaryAction.first.hashCode() * 31 + (secondaryAction?.first?.hashCode() ?: 0)
            }
        }
    }

    data class EnableCta(val enabled: Boolean) : VerifyFundingSourceByThreeDsEvent()

    data class GoToNextStep(val onboardingState: OnboardingState) : VerifyFundingSourceByThreeDsEvent()

    data class OpenCvvScreen(val last4Digits: String) : VerifyFundingSourceByThreeDsEvent()

    object CloseCvvScreen : VerifyFundingSourceByThreeDsEvent()
}
