/*
 * Reveals education items one at a time from the info provider. onViewCreated builds the state
 * showing one item; each onNextClicked shows one more, and a click after all are shown sends
 * Completed. The tracker logs each click with the old position and each reveal with the new one.
 */
package com.zalvetec.funding_card_education.ui

import com.zalvetec.funding_card_education.use_case.EducationInfoProvider
import com.zalvetec.funding_card_education.use_case.EducationTracker

import io.uniflow.android.AndroidDataFlow

class EducationViewModel(
    private val infoProvider: EducationInfoProvider,
    private val tracker: EducationTracker
) : AndroidDataFlow() {

    /**
     * Acts only on the EducationState that onViewCreated sets. Position always equals the number
     * of visible items.
     */
    fun onNextClicked() = actionOn<EducationState> { state ->
        tracker.trackNextClicked(state.position)
        // With five items, positions 1 to 3 come here, 4 takes the next branch and 5 sends
        // Completed.
        if ((state.position + 1) < state.items.size) {
            val nextPosition = state.position + 1
            // Reveal the items up to the new position
            val newEducationItems = state.items.take(nextPosition)
            val ctaText = infoProvider.ctaNextText
            tracker.trackItemShown(nextPosition)
            setState(
                state.copy(
                    position = nextPosition,
                    visibleItems = newEducationItems,
                    ctaText = ctaText
                )
            )
        } else if ((state.position + 1) == state.items.size) {
            // The last item shows, and the button switches to the done text.
            val nextPosition = state.position + 1
            val newEducationItems = state.items
            val ctaText = infoProvider.ctaDoneText
            tracker.trackItemShown(nextPosition)
            setState(
                state.copy(
                    position = nextPosition,
                    visibleItems = newEducationItems,
                    ctaText = ctaText
                )
            )
        } else {
            // Sent when every item is already visible.
            sendEvent(EducationEvent.Completed)
        }
    }

    fun onViewCreated() = action {
        val items = infoProvider.items
        val ctaNextText = infoProvider.ctaNextText
        val title = infoProvider.title
        tracker.trackItemShown(1)
        setState(
            EducationState(
                title,
                ctaNextText,
                items,
                items.take(1)
            )
        )
    }
}
