/*
 * Runs the US waitlist screen. On creation it tracks a screen event and asks ValidateUsGatewayCode
 * whether this journey step may proceed. A skip result emits a navigation event, a waitlist result
 * becomes a Waitlist state holding the call-to-action buttons, and an error becomes an Error
 * state. Later view intents retry the check, close the screen, or open support or a button URI
 * read from the current state.
 */
package com.zalvetec.onboarding_v2.us_waitlist_join.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.onboarding.UsOnboardingEvents
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import com.zalvetec.onboarding_v2.us_waitlist_join.use_case.ValidateUsGatewayCode
import com.zalvetec.onboarding_v2.us_waitlist_join.use_case.ValidateUsGatewayCode.ValidateUsGatewayCodeResponse

class UsWaitlistJoinViewModel(
    private val validateUsGatewayCode: ValidateUsGatewayCode,
    private val journey: Journey,
    private val step: OnboardingStep<out Payload>,
    private val tracker: TrackCurveEventUseCase
) : AndroidDataFlow(),
    UsWaitlistJoinContract.ViewModel {

    init {
        // The screen event is tracked only here, so a Retry, which calls loadData directly, does
        // not track it again.
        action {
            tracker(UsOnboardingEvents.waitlistScreen)
            loadData()
        }
    }

    /**
     * SkipWaitlist sends a one-off event so the view navigates using the returned onboarding
     * state. Waitlist becomes persistent state because the screen stays visible.
     */
    private suspend fun handleSuccess(response: ValidateUsGatewayCodeResponse.Success) {
        when (response) {
            is ValidateUsGatewayCodeResponse.Success.SkipWaitlist -> {
                sendEvent(
                    UsWaitlistJoinContract.Event.NavigateToStep(
                        onboardingState = response.onboardingState
                    )
                )
            }
            is ValidateUsGatewayCodeResponse.Success.Waitlist -> {
                setState(
                    UsWaitlistJoinContract.State.Waitlist(
                        primaryCta = response.primaryCta,
                        secondaryCta = response.secondaryCta
                    )
                )
            }
        }
    }

    private fun loadData() {
        action {
            // Loading is set before every check, retries included, so the view leaves Error while
            // the call runs.
            setState(UsWaitlistJoinContract.State.Loading)

            when (val response = validateUsGatewayCode(journey, step)) {
                is ValidateUsGatewayCodeResponse.Success -> {
                    handleSuccess(response)
                }
                ValidateUsGatewayCodeResponse.Error -> {
                    setState(UsWaitlistJoinContract.State.Error)
                }
            }
        }
    }

    override fun onViewIntent(intent: UsWaitlistJoinContract.ViewIntent) {
        action {
            when (intent) {
                UsWaitlistJoinContract.ViewIntent.Retry -> loadData()
                UsWaitlistJoinContract.ViewIntent.GoBack -> {
                    sendEvent(UsWaitlistJoinContract.Event.Close)
                }
                // Primary clicks do nothing unless the state is Waitlist, so a click during
                // Loading neither tracks nor opens anything.
                UsWaitlistJoinContract.ViewIntent.OnPrimaryButtonClicked -> {
                    (state as? UsWaitlistJoinContract.State.Waitlist)?.let { waitlist ->
                        tracker(UsOnboardingEvents.waitlistJoinButton)
                        sendEvent(UsWaitlistJoinContract.Event.OpenUrl(waitlist.primaryCta.uri))
                    }
                }
                // When secondaryCta is null the click is ignored, and the help event is tracked
                // only when a URI is actually sent.
                UsWaitlistJoinContract.ViewIntent.OnSecondaryButtonClicked -> {
                    (state as? UsWaitlistJoinContract.State.Waitlist)?.secondaryCta?.let { secondaryCta ->
                        tracker(UsOnboardingEvents.waitlistHelpButton)
                        sendEvent(UsWaitlistJoinContract.Event.OpenUrl(secondaryCta.uri))
                    }
                }
                UsWaitlistJoinContract.ViewIntent.ContactSupport -> {
                    sendEvent(UsWaitlistJoinContract.Event.OpenSupport)
                }
            }
        }
    }
}
