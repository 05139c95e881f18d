/*
 * Sets the contract between the screen and its view model. The screen sends user actions through
 * onViewIntent. The view model answers with ViewState updates and with one-off Events for a popup,
 * navigation or an error.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta.ui

import com.zalvetec.onboarding_data.common.model.OnboardingState
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

interface UsWelcomeToBetaContract {

    data class ViewState(
        val isLoading: Boolean,
        val title: String,
        val body: String,
        val button: ButtonViewState,
        val cardImgUrl: String,
    ) : UIState()

    /**
     * The button has its own loading flag, separate from the screen-level one in ViewState.
     */
    data class ButtonViewState(
        val text: String,
        val isLoading: Boolean,
    )

    sealed class ViewIntent {
        object OnButtonClick : ViewIntent()
    }

    sealed class Event : UIEvent() {
        /**
         * As a data class, ShowPopup compares its onDismiss lambda by reference when checking
         * equality.
         */
        data class ShowPopup(
            val onDismiss: () -> Unit,
        ) : Event()

        data class NavigateTo(
            val onboardingState: OnboardingState
        ) : Event()

        /**
         * ShowError carries no detail about the failure.
         */
        object ShowError : Event()
    }

    interface ViewModel {
        fun onViewIntent(intent: ViewIntent)
    }

}
