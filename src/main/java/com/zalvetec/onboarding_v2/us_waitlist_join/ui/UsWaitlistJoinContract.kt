/*
 * Uniflow contract for the screen. Views send ViewIntent values to the ViewModel, which emits
 * one-off Events such as navigation or opening a URL, and renders one of three States.
 */
package com.zalvetec.onboarding_v2.us_waitlist_join.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

interface UsWaitlistJoinContract {

    sealed class ViewIntent {
        object GoBack : ViewIntent()
        object ContactSupport : ViewIntent()
        object OnPrimaryButtonClicked : ViewIntent()
        object OnSecondaryButtonClicked : ViewIntent()
        object Retry : ViewIntent()
    }

    sealed class Event : UIEvent() {
        data class OpenUrl(val url: String) : Event()
        object OpenSupport : Event()
        object Close : Event()
        data class NavigateToStep(val onboardingState: OnboardingState) : Event()
    }

    sealed class State : UIState() {
        /**
         * The secondary button is optional, so a null secondaryCta means only the primary action
         * is offered.
         */
        data class Waitlist(
            val primaryCta: Cta,
            val secondaryCta: Cta?
        ) : State()

        object Error : State()
        object Loading : State()

        /**
         * Pairs a button label with its uri string.
         */
        data class Cta(val title: String, val uri: String)
    }

    interface ViewModel {
        fun onViewIntent(intent: ViewIntent)
    }
}
