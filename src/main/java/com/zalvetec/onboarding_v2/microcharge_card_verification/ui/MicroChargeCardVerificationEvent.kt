/*
 * Defines the one-off UI events for a micro-charge card verification screen, as a sealed hierarchy
 * of Uniflow UIEvent subclasses. Signals that carry no data, such as loading, button enable state
 * and contacting support, are singleton objects. Data classes carry string resource ids, dialog
 * actions or the OnboardingState for the next step. Events that hold lambdas override equality, so
 * two events with the same texts compare equal even when their callbacks differ.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui

import androidx.annotation.StringRes
import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

internal sealed class MicroChargeCardVerificationEvent : UIEvent() {
    internal object ShowLoadingEvent : MicroChargeCardVerificationEvent()
    internal object HideLoadingEvent : MicroChargeCardVerificationEvent()
    internal object VerifyCodeCtaEnableEvent : MicroChargeCardVerificationEvent()
    internal object VerifyCodeCtaDisableEvent : MicroChargeCardVerificationEvent()
    internal object NewMicroChargeVerificationCodeSuccess : MicroChargeCardVerificationEvent()
    internal object ContactSupportEvent : MicroChargeCardVerificationEvent()
    internal data class ShowDialogEvent(
        val title: Int,
        val message: Int,
        val dialogActions: DialogActions,
    ) : MicroChargeCardVerificationEvent() {
        // Compares only the action labels, not the callbacks
        override fun equals(other: Any?): Boolean =
            other is ShowDialogEvent &&
                title == other.title &&
                message == other.message &&
                dialogActions.positiveAction.first == other.dialogActions.positiveAction.first &&
                dialogActions.neutralAction?.first == other.dialogActions.neutralAction?.first &&
                dialogActions.negativeAction?.first == other.dialogActions.negativeAction?.first

        /**
         * Hashes the same five values that equals compares, so events that are equal by label also
         * share a hash code; a missing neutral or negative action contributes null.
         */
        override fun hashCode(): Int =
            listOf(
                title,
                message,
                dialogActions.positiveAction.first,
                dialogActions.neutralAction?.first,
                dialogActions.negativeAction?.first
            ).hashCode()

        /**
         * Each action pairs a label id (first) with its click callback (second); only the positive
         * action is required.
         */
        data class DialogActions(
            val positiveAction: Pair<Int, () -> Unit>,
            val neutralAction: Pair<Int, () -> Unit>? = null,
            val negativeAction: Pair<Int, () -> Unit>? = null,
        )
    }

    internal data class GenericError(
        @StringRes val text: Int,
        @StringRes val actionLabel: Int? = null,
        val retryAction: () -> Unit,
    ) : MicroChargeCardVerificationEvent() {
        // The retry callback is not part of equality
        override fun equals(other: Any?): Boolean =
            other is GenericError && text == other.text && actionLabel == other.actionLabel

        /**
         * Mirrors equals: two errors with the same text and actionLabel hash alike even when their
         * retry lambdas differ.
         */
        override fun hashCode(): Int = listOf(text, actionLabel).hashCode()
    }

    internal data class RedirectToNextStep(
        val onboardingState: OnboardingState,
    ) : MicroChargeCardVerificationEvent()

    /**
     * Holds the dialog texts along with the state to move on with, unlike RedirectToNextStep,
     * which carries only the state.
     */
    internal data class SuccessDialogAndRedirectToNextStep(
        val title: Int,
        val description: Int,
        val buttonMessage: Int,
        val onboardingState: OnboardingState,
    ) : MicroChargeCardVerificationEvent()
}
