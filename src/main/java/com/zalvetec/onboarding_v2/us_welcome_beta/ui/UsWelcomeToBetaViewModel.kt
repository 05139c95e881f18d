/*
 * Drives an onboarding welcome screen. On creation it records an analytics event, then loads the
 * title, body and button text for the given journey and step into the view state. If loading
 * fails, it sends a popup event, and dismissing that popup retries the load. A button click
 * records another event, marks the button as loading and asks for the next onboarding step. It
 * then either sends a navigation event, or clears the button's loading flag and sends an error
 * event.
 */
package com.zalvetec.onboarding_v2.us_welcome_beta.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.UsOnboardingEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.us_welcome_beta.use_case.GetUsWelcomeToBetaNextStep
import com.zalvetec.onboarding_v2.us_welcome_beta.use_case.GetUsWelcomeToBetaPayload

/**
 * The payload never replaces the card image, so this value stays on screen for the whole life of
 * the view model.
 */
private const val CURVE_BLACK_METAL_IMG = "https://cardimages.example/cards/metal_grid_black.png"

/**
 * Starts with isLoading true and empty texts, so the screen can show a loader until the payload
 * arrives.
 */
class UsWelcomeToBetaViewModel(
    private val getUsWelcomeToBetaPayload: GetUsWelcomeToBetaPayload,
    private val getUsWelcomeToBetaNextStep: GetUsWelcomeToBetaNextStep,
    private val tracker: TrackCurveEventUseCase,
    private val journey : Journey,
    private val step : OnboardingStep<out Payload>,
) : AndroidDataFlow(
    defaultState = UsWelcomeToBetaContract.ViewState(
        isLoading = true,
        title = "",
        body = "",
        cardImgUrl = CURVE_BLACK_METAL_IMG,
        button = UsWelcomeToBetaContract.ButtonViewState(
            text = "",
            isLoading = false,
        )
    )
), UsWelcomeToBetaContract.ViewModel {

    init {
        action {
            // we track the event
            tracker.invoke(
                event = UsOnboardingEvents.welcomeToBetaScreen
            )
            // Publishes the default state before loadPage, because loadPage's actionOn needs a
            // ViewState as the current state.
            setState(state)
            loadPage()
        }
    }

    private fun loadPage() {
        actionDispatcher.actionOn(UsWelcomeToBetaContract.ViewState::class) { state ->

            setState(state.copy(isLoading = true))

            // On Error, isLoading stays true because nothing reverts it, and each dismissal of the
            // popup starts another load.
            when (val response = getUsWelcomeToBetaPayload.invoke(journey, step)) {
                is GetUsWelcomeToBetaPayload.UsWelcomeToBetaPayloadResponse.Success -> {
                    // Copies from the state captured when the action started, so only the loading
                    // flag and the three texts change.
                    setState(
                        state.copy(
                            isLoading = false,
                            title = response.title,
                            body = response.body,
                            button = state.button.copy(
                                text = response.buttonText
                            )
                        )
                    )
                }

                GetUsWelcomeToBetaPayload.UsWelcomeToBetaPayloadResponse.Error -> {
                    sendEvent(
                        UsWelcomeToBetaContract.Event.ShowPopup(
                            onDismiss = { loadPage() }
                        )
                    )
                }
            }
        }
    }


    override fun onViewIntent(intent: UsWelcomeToBetaContract.ViewIntent) {
        action {
            when (intent) {
                UsWelcomeToBetaContract.ViewIntent.OnButtonClick -> {
                    handleClick()
                }
            }
        }
    }

    /**
     * Records the click before any state change, so a click that ends in an error is still
     * tracked.
     */
    private fun handleClick() {
        actionDispatcher.actionOn(UsWelcomeToBetaContract.ViewState::class) {
            tracker.invoke(
                event = UsOnboardingEvents.welcomeToBetaGetStartedButton
            )
            setState(
                copyWithButton(it, loading = true)
            )
            // On Success, the button's loading flag is left set while the navigation event is
            // sent.
            when (val response = getUsWelcomeToBetaNextStep.invoke(journey, step)) {
                is GetUsWelcomeToBetaNextStep.UsWelcomeToBetaNextStepResponse.Success -> {
                    sendEvent(
                        UsWelcomeToBetaContract.Event.NavigateTo(response.onboardingState)
                    )
                }

                // Clears the button's loading flag so the user can press again after the error
                // event.
                GetUsWelcomeToBetaNextStep.UsWelcomeToBetaNextStepResponse.Error -> {
                    setState(
                        copyWithButton(it, loading = false)
                    )
                    sendEvent(UsWelcomeToBetaContract.Event.ShowError)
                }
            }
        }
    }

    /**
     * Changes only button.isLoading. For example, loading = true keeps the loaded button text,
     * title and body.
     */
    private fun copyWithButton(
        it: UsWelcomeToBetaContract.ViewState,
        loading: Boolean,
    ): UsWelcomeToBetaContract.ViewState {
        return it.copy(
            button = it.button.copy(
                isLoading = loading
            )
        )
    }
}
