/*
 * UI events for the progress screen: move to a new onboarding state, reveal the contact-support
 * button, or show an error with an optional retry.
 */
package com.zalvetec.onboarding_v2.doc_and_selfie_in_progress.presentation

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class DocAndSelfieProgressEvent : UIEvent() {

    data class Next(val onboardingState: OnboardingState) : DocAndSelfieProgressEvent()

    object ShowContactSupport : DocAndSelfieProgressEvent()

    data class GenericError(
        val text: Int,
        val actionLabel: Int? = null,
        val retryAction: () -> Unit
    ) : DocAndSelfieProgressEvent() {

        // The retry action is not part of equality.
        override fun equals(other: Any?): Boolean =
            other is GenericError && text == other.text && actionLabel == other.actionLabel

        /**
         * Hashes only text and actionLabel so it agrees with equals; errors differing only in
         * their retry lambda hash alike.
         */
        override fun hashCode(): Int = listOf(text, actionLabel).hashCode()
    }
}
