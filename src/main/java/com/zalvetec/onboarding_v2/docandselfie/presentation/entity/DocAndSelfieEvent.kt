/*
 * Defines the one-shot UI events of the document-and-selfie step: starting the Ixsafen flow with a
 * token, showing a configurable screen, showing a retriable error, navigating on, stopping loading
 * and contacting support. The screen and error events carry lambdas. They override equals and
 * hashCode to compare only labels, images and visibility flags, so two events with the same
 * content but different callbacks count as equal.
 */
package com.zalvetec.onboarding_v2.docandselfie.presentation.entity

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent

sealed class DocAndSelfieEvent : UIEvent() {
    data class InitIxsafenDocAndSelfieFlow(val token: String) : DocAndSelfieEvent()
    data class ShowDocAndSelfieScreen(
        val title: Int,
        val description: Int,
        val image: Int,
        val actions: Actions
    ) : DocAndSelfieEvent() {

        /**
         * mainAction pairs a label with its click callback; only the label (first) takes part in
         * equality.
         */
        data class Actions(
            val mainAction: Pair<Int, Function0<Unit>>,
            val secondaryAction: SecondaryButtonConfig,
            val menuButtonConfig: MenuButtonConfig
        )

        data class MenuButtonConfig(
            val label: Int,
            val isVisible: Boolean
        )

        data class SecondaryButtonConfig(
            val label: Int,
            val isVisible: Boolean,
            val action: () -> Unit
        )

        // Compares the screen content only; the action callbacks are ignored.
        override fun equals(other: Any?) =
            if (other is ShowDocAndSelfieScreen) {
                (title == other.title &&
                        description == other.description &&
                        image == other.image &&
                        actions.mainAction.first == other.actions.mainAction.first &&
                        actions.secondaryAction.label == other.actions.secondaryAction.label &&
                        actions.secondaryAction.isVisible == other.actions.secondaryAction.isVisible &&
                        actions.menuButtonConfig.label == other.actions.menuButtonConfig.label &&
                        actions.menuButtonConfig.isVisible == other.actions.menuButtonConfig.isVisible)
            } else {
                false
            }

        /**
         * Hashes the same eight values that equals compares, so equal events get equal hashes; a
         * List hash combines its elements in order.
         */
        override fun hashCode() =
            listOf(
                title,
                description,
                image,
                actions.mainAction.first,
                actions.secondaryAction.label,
                actions.secondaryAction.isVisible,
                actions.menuButtonConfig.label,
                actions.menuButtonConfig.isVisible
            ).hashCode()
    }

    /**
     * actionLabel defaults to null, and two null labels compare equal.
     */
    data class GenericError(
        val text: Int,
        val actionLabel: Int? = null,
        val retryAction: () -> Unit
    ) : DocAndSelfieEvent() {
        // The retry callback is not part of the comparison.
        override fun equals(other: Any?) =
            if (other is GenericError) {
                (text == other.text && actionLabel == other.actionLabel)
            } else {
                false
            }

        /**
         * Uses the same two fields as equals, so the retry lambda never affects the hash.
         */
        override fun hashCode() = listOf(text, actionLabel).hashCode()
    }

    data class NavigateAfterPostDocAndSelfieSuccessEvent(
        val onboardingState: OnboardingState
    ) : DocAndSelfieEvent()

    /**
     * These are singletons, so they need no field-based equality.
     */
    object NavigateBackToAccount : DocAndSelfieEvent()
    object StopLoading : DocAndSelfieEvent()
    object ContactSupport : DocAndSelfieEvent()
}
