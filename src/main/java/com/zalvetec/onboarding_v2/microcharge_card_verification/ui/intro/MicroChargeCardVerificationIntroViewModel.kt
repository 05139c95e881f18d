/*
 * Drives the intro screen of micro-charge card verification. onViewCreated records a screen view
 * and sets a state holding the card id. The user actions triggerMicroCharge,
 * invokeMicroChargeVerificationUseCase and back then read that state and answer with one-off
 * events for loading, errors and navigation. Outside the US journey, a code is triggered through
 * its use case. On the US journey, and when another card is chosen, verifyMicroCharge requests an
 * onboarding state change and forwards the returned state. Both trigger actions need the loaded
 * state to exist first.
 */
package com.zalvetec.onboarding_v2.microcharge_card_verification.ui.intro

import android.view.View
import io.uniflow.android.AndroidDataFlow
import com.zalvetec.analytics.events.addfundingcard.VerifyMicrochargeEvents
import com.zalvetec.modularonboarding.core.common.mapper.JourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.navigation.onboarding.OnboardingActivityContract
import com.zalvetec.onboarding_data.common.model.ChangeStateRequest
import com.zalvetec.onboarding_data.common.model.OnboardingState
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.usecase.ChangeOnboardingStateUseCase
import com.zalvetec.onboarding_v2.common.tracking.TrackOnboardingEventUseCase
import com.zalvetec.onboarding_v2.microcharge_card_verification.model.CardId
import com.zalvetec.onboarding_v2.microcharge_card_verification.use_case.TriggerMicroChargeVerificationCodeResult
import com.zalvetec.onboarding_v2.microcharge_card_verification.use_case.TriggerMicroChargeVerificationCodeUseCase

/**
 * step is the intro step this screen was opened for. Its name and payload are copied into the
 * local Verify step, and it is passed as the current step in state change requests.
 */
class MicroChargeCardVerificationIntroViewModel(
    private val tracker: MicroChargeCardVerificationIntroTracker,
    private val microChargeVerification: TriggerMicroChargeVerificationCodeUseCase,
    private val changeOnboardingStateUseCase: ChangeOnboardingStateUseCase,
    private val trackUseCase: TrackOnboardingEventUseCase,
    private val step: OnboardingStep.MicroChargeCardVerification.Intro
) : AndroidDataFlow() {

    /**
     * The event carries two callbacks. One repeats the whole trigger, tracking included. The other
     * sends a verify request with isAddFundingCard set to true.
     */
    private fun sendTriggerMicroChargeErrorEvent(
        journey: Journey,
        origin: OnboardingActivityContract.Origin
    ) {
        action {
            sendEvent(
                MicroChargeIntroEvent.TriggerMicrochargeError(
                    retryAction = { triggerMicroCharge(journey, origin) },
                    tryAnotherCard = { invokeMicroChargeVerificationUseCase(journey) },
                )
            )
        }
    }

    /**
     * textId is a string resource id for the view to show.
     */
    private fun sendGenericErrorEvent(textId: Int) {
        action { sendEvent(MicroChargeIntroEvent.GenericError(textId)) }
    }

    /**
     * Builds the next state locally instead of taking it from a server response: a Verify step
     * with the intro step's name and payload, an empty list and true.
     */
    private fun navigateToNextLocalStep() {
        action {
            sendEvent(
                MicroChargeIntroEvent.Next(
                    OnboardingState(
                        OnboardingStep.MicroChargeCardVerification.Verify(
                            name = step.name,
                            payload = step.payload
                        ),
                        emptyList(),
                        true
                    )
                )
            )
        }
    }

    /**
     * Shared by both trigger paths. isAddFundingCard is null on the US journey and true when
     * another card is chosen from the error event. The second request value is always null here.
     */
    private suspend fun verifyMicroCharge(
        state: MicroChargeIntroState.InitialStateLoaded,
        journey: Journey,
        isAddFundingCard: Boolean?
    ) {
        val result = changeOnboardingStateUseCase.invoke(
            step = step,
            journeyTypeData = JourneyMapper.toApiOnboardingJourneyType(journey),
            changeStateRequest = ChangeStateRequest.VerifyMicrocharge(
                state.cardId.cardId,
                null,
                isAddFundingCard
            )
        )

        // Only a success moves on, using the state the use case returned. NoInternet gets its own
        // message, and every other result falls back to the generic one.
        when (result) {
            is ChangeOnboardingStateUseCase.Result.Success -> {
                sendEvent(MicroChargeIntroEvent.Next(result.onboardingState))
            }

            is ChangeOnboardingStateUseCase.Result.Error.NoInternet -> {
                sendGenericErrorEvent(com.zalvetec.strings.R.string.no_internet)
            }

            else -> {
                sendGenericErrorEvent(com.zalvetec.strings.R.string.generic_error_v3)
            }
        }
    }


    /**
     * Tracking is sent before the state check, so a tap is recorded even when no loaded state
     * exists and the action below does nothing.
     */
    internal fun triggerMicroCharge(
        journey: Journey,
        origin: OnboardingActivityContract.Origin
    ) {
        tracker.trackGetVerificationCodeClick()
        trackUseCase(
            VerifyMicrochargeEvents.verifyEducationMicrochargeGetCodeTap,
            journey,
            origin
        )
        // ShowLoading and HideLoading wrap the awaited call, so HideLoading is sent after every
        // result branch.
        actionOn<MicroChargeIntroState.InitialStateLoaded> { state ->
            sendEvent(MicroChargeIntroEvent.ShowLoading)

            // US card verification goes straight to the onboarding state change instead of triggering a code
            if (journey == Journey.US_VERIFY_FUNDING_CARD) {
                verifyMicroCharge(
                    state = state,
                    journey = journey,
                    isAddFundingCard = null
                )
            } else {
                // Success moves to the local Verify step without a server state change. Error
                // offers retry or another card, while NoInternet and UnhandledError only show a
                // message.
                when (microChargeVerification(state.cardId)) {
                    TriggerMicroChargeVerificationCodeResult.Success -> {
                        navigateToNextLocalStep()
                    }

                    TriggerMicroChargeVerificationCodeResult.Error -> {
                        sendTriggerMicroChargeErrorEvent(journey = journey, origin = origin)
                    }

                    TriggerMicroChargeVerificationCodeResult.NoInternet ->
                        sendGenericErrorEvent(com.zalvetec.strings.R.string.no_internet)

                    TriggerMicroChargeVerificationCodeResult.UnhandledError ->
                        sendGenericErrorEvent(com.zalvetec.strings.R.string.generic_error_v3)
                }
            }
            sendEvent(MicroChargeIntroEvent.HideLoading)
        }
    }

    internal fun onViewCreated(params: OnboardingActivityContract.Params) {
        trackUseCase(
            VerifyMicrochargeEvents.verifyEducationMicrochargeScreenView,
            params.journey,
            params.origin
        )
        tracker.trackScreenView()

        // This branch decides where the card id comes from and whether InitialUIState is shown
        // first.
        when (params.journey) {
            Journey.VERIFY_FUNDING_CARD,
            Journey.ADD_FUNDING_CARD -> {
                action {
                    // Only these journeys pass through InitialUIState, here with the secondary button shown, before
                    // the loaded state; the US journey goes straight to InitialStateLoaded.
                    setState(MicroChargeIntroState.InitialUIState(secondaryCTAVisibility = View.VISIBLE))
                    // The card id is read from the launch params under CARD_ID and wrapped as a
                    // string.
                    val cardIdString =
                        params.initialParams[OnboardingActivityContract.InitialParamsKey.CARD_ID]
                    setState(MicroChargeIntroState.InitialStateLoaded(cardId = CardId("$cardIdString")))
                }
            }

            Journey.US_VERIFY_FUNDING_CARD -> {
                action {
                    val cardIdString =
                        params.initialParams[OnboardingActivityContract.InitialParamsKey.CARD_ID]
                    setState(MicroChargeIntroState.InitialStateLoaded(cardId = CardId("$cardIdString")))
                }
            }

            else -> {
                action {
                    setState(MicroChargeIntroState.InitialUIState())
                    // Here the card id comes from the step payload, and the loaded state is set
                    // through the reducer form of setState.
                    setState { MicroChargeIntroState.InitialStateLoaded(cardId = CardId(step.payload.cardId)) }
                }
            }
        }
    }

    /**
     * Called from the error event's tryAnotherCard callback. Unlike triggerMicroCharge, it skips
     * tracking and the journey check and always requests a state change with isAddFundingCard
     * true.
     */
    internal fun invokeMicroChargeVerificationUseCase(
        journey: Journey
    ) {
        actionOn<MicroChargeIntroState.InitialStateLoaded> { state ->
            sendEvent(MicroChargeIntroEvent.ShowLoading)

            verifyMicroCharge(
                state = state,
                journey = journey,
                isAddFundingCard = true
            )

            sendEvent(MicroChargeIntroEvent.HideLoading)
        }
    }

    /**
     * Only tracks the do-later tap; it sets no state and sends no event.
     */
    fun back(journey: Journey, origin: OnboardingActivityContract.Origin) {
        action {
            trackUseCase(
                VerifyMicrochargeEvents.verifyEducationMicrochargeDoLaterTap,
                journey,
                origin
            )
        }
    }
}
