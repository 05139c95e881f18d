/*
 * Drives the open banking consent screen through onAction, which maps each intent to a handler.
 * Init loads the provider and authorisation URI and builds three fixed consent rows into
 * StateLoaded. OnAuthorisedTapped sends that URI to the view to start authorisation.
 * OnAuthorisedFinished checks the returned URI, saves the consent and emits the next step.
 * Failures become obstructive error events whose retry button re-sends Init and whose cancel
 * button sends Close, and analytics events are tracked for the screen view, the taps and the
 * authorisation outcome.
 */
package com.zalvetec.modularonboarding.aisp.aispconsent.ui

import androidx.lifecycle.SavedStateHandle
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.AispOnboardingEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.modularonboarding.aisp.R.drawable as DRAWABLE
import com.zalvetec.modularonboarding.aisp.R.string as STRING
import com.zalvetec.modularonboarding.aisp.aispconsent.model.GetAispConsentDetailsResult
import com.zalvetec.modularonboarding.aisp.aispconsent.model.SaveAispConsentResult
import com.zalvetec.modularonboarding.aisp.aispconsent.model.ValidateAispAuthorisationUriResult
import com.zalvetec.modularonboarding.aisp.aispconsent.usecase.GetAispConsentDetailsUseCase
import com.zalvetec.modularonboarding.aisp.aispconsent.usecase.SaveAispConsentUseCase
import com.zalvetec.modularonboarding.aisp.aispconsent.usecase.ValidateAispAuthorisationUriUseCase
import com.zalvetec.modularonboarding.core.common.mapper.CreditTrackingJourneyMapper
import com.zalvetec.navigation.onboarding.Journey
import com.zalvetec.onboarding_data.common.model.OnboardingStep
import com.zalvetec.onboarding_data.common.model.Payload
import io.uniflow.android.AndroidDataFlow

/**
 * journey and step are passed unchanged to every use case call and to every analytics mapping;
 * savedStateHandle goes only to the base class.
 */
class OpenBankingAispConsentViewModel(
    private val journey: Journey,
    private val getAispConsentDetailsUseCase: GetAispConsentDetailsUseCase,
    private val saveAispConsentUseCase: SaveAispConsentUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
    private val validateAispAuthorisationUriUseCase: ValidateAispAuthorisationUriUseCase,
    private val step: OnboardingStep<out Payload>,
    savedStateHandle: SavedStateHandle,
) : AndroidDataFlow(
    savedStateHandle = savedStateHandle
) {

    /**
     * The retry and cancel buttons each carry an intent, so the view can feed the chosen one back
     * into onAction.
     */
    private fun buildGenericObstructiveError(
        positive: OpenBankingAispConsentIntent,
        negative: OpenBankingAispConsentIntent
    ) =
        OpenBankingAispConsentEvent.ObstructiveError(
            title = STRING.generic_error_title,
            message = STRING.generic_error,
            positiveCta = STRING.retry to positive,
            negativeCta = STRING.cancel to negative,
        )

    /**
     * Has the same buttons as the generic error, with the no-internet title and body.
     */
    private fun buildNoInternetObstructiveError(
        positive: OpenBankingAispConsentIntent,
        negative: OpenBankingAispConsentIntent
    ) =
        OpenBankingAispConsentEvent.ObstructiveError(
            title = STRING.no_internet,
            message = STRING.no_internet_body,
            positiveCta = STRING.retry to positive,
            negativeCta = STRING.cancel to negative,
        )

    private fun close() = action {
        sendEvent(
            OpenBankingAispConsentEvent.Close
        )
    }

    /**
     * The intent is kept so that retry on an error replays the same Init. The screen view event is
     * tracked on every call, retries included.
     */
    private fun load(intent: OpenBankingAispConsentIntent) = action {
        trackCurveEventUseCase(
            AispOnboardingEvents.aispConsentScreenView(
                CreditTrackingJourneyMapper.toCreditAnalytics((journey))
            )
        )
        setState(OpenBankingAispConsentState.Loading)
        // The use case receives journey and step and maps journey to its API form itself.
        when (val result = getAispConsentDetailsUseCase(journey, step)) {
            is GetAispConsentDetailsResult.Success -> setState(
                OpenBankingAispConsentState.StateLoaded(
                    provider = result.provider,
                    authUri = result.authUri,
                    items = listOf(
                        OpenBankingAispConsentItem(
                            itemTitle = STRING.open_banking_aisp_consent_title_1,
                            itemSubTitle = STRING.open_banking_aisp_consent_description_1,
                            iconDrawable = DRAWABLE.ic_round_expand_circle_down,
                        ),
                        OpenBankingAispConsentItem(
                            itemTitle = STRING.open_banking_aisp_consent_title_2,
                            itemSubTitle = STRING.open_banking_aisp_consent_description_2,
                            iconDrawable = DRAWABLE.ic_round_expand_circle_down,
                        ),
                        OpenBankingAispConsentItem(
                            itemTitle = STRING.open_banking_aisp_consent_title_3,
                            itemSubTitle = STRING.open_banking_aisp_consent_description_3,
                            iconDrawable = DRAWABLE.ic_round_expand_circle_down,
                        )
                    ),
                )
            )

            // On NoInternet or ServerError the state stays Loading and only the error event is
            // sent; the server's code and message are not used.
            GetAispConsentDetailsResult.NoInternet ->
                sendEvent { buildNoInternetObstructiveError(positive = intent, negative = OpenBankingAispConsentIntent.Close) }

            is GetAispConsentDetailsResult.ServerError ->
                sendEvent { buildGenericObstructiveError(positive = intent, negative = OpenBankingAispConsentIntent.Close) }
        }
    }

    /**
     * Handles the redirect after external authorisation. It needs StateLoaded, hides it behind
     * Loading while it works, and puts it back at the end whatever the outcome.
     */
    private fun onAuthorisedFinished(intent: OpenBankingAispConsentIntent.OnAuthorisedFinished) =
        action {
            // Captured before Loading is set, so the final setState can restore the same provider,
            // URI and rows.
            val state = state as? OpenBankingAispConsentState.StateLoaded
            if (state == null) {
                LOG.w("AISPConsent: state is null while processing authorisation callback")
                return@action
            }
            // Loading covers both the URI check and the save, so the loaded rows are not the
            // current state while they run.
            setState(OpenBankingAispConsentState.Loading)

            // A null uri is allowed; the use case reports it as Invalid.
            when (val result = validateAispAuthorisationUriUseCase(intent.uri)) {
                is ValidateAispAuthorisationUriResult.Error -> {
                    LOG.w("AISPConsent: error after authorisation flow ${result.message}")
                    sendEvent(
                        buildGenericObstructiveError(
                            positive = OpenBankingAispConsentIntent.Init,
                            negative = OpenBankingAispConsentIntent.Close
                        )
                    )
                    // Only the Error branch tracks the failure event; Invalid shows the same
                    // dialog without tracking anything.
                    trackCurveEventUseCase(
                        AispOnboardingEvents.aispConsentAuthorisationFailed(
                            CreditTrackingJourneyMapper.toCreditAnalytics((journey))
                        )
                    )
                }

                ValidateAispAuthorisationUriResult.Invalid ->
                    sendEvent(
                        buildGenericObstructiveError(
                            positive = OpenBankingAispConsentIntent.Init,
                            negative = OpenBankingAispConsentIntent.Close
                        )
                    )

                is ValidateAispAuthorisationUriResult.Success -> {
                    // The outer result's state and code are passed by name because both are
                    // Strings; the new result shadows the outer one.
                    when (val result = saveAispConsentUseCase(
                        journey = journey,
                        state = result.state,
                        code = result.code,
                        step = step
                    )) {
                        // Save failures offer Init as the retry, which reloads the consent details
                        // rather than repeating the save.
                        SaveAispConsentResult.NoInternet ->
                            sendEvent {
                                buildNoInternetObstructiveError(
                                    positive = OpenBankingAispConsentIntent.Init,
                                    negative = OpenBankingAispConsentIntent.Close
                                )
                            }

                        is SaveAispConsentResult.ServerError ->
                            sendEvent {
                                buildGenericObstructiveError(
                                    positive = OpenBankingAispConsentIntent.Init,
                                    negative = OpenBankingAispConsentIntent.Close
                                )
                            }

                        is SaveAispConsentResult.Success -> {
                            // next is the step the server returned; the restored StateLoaded is
                            // set after this event.
                            sendEvent(OpenBankingAispConsentEvent.NextStep(result.next))
                            trackCurveEventUseCase(
                                AispOnboardingEvents.aispConsentAuthorisationCompleted(
                                    CreditTrackingJourneyMapper.toCreditAnalytics((journey))
                                )
                            )
                        }
                    }
                }
            }

            // Restore the previously loaded state once the callback has been handled
            setState(state)
        }

    /**
     * authUri is only available once the state is loaded, so a tap before loading finishes is just
     * logged.
     */
    private fun onAuthorisedTapped() = action {
        val state = state as? OpenBankingAispConsentState.StateLoaded
        // Only an empty authUri stops here; a whitespace-only one still goes on to the event.
        if (state == null || state.authUri.isEmpty()) {
            LOG.w("AISPConsent: state is null or auth_uri blank")
            return@action
        }

        trackCurveEventUseCase(
            AispOnboardingEvents.aispConsentAuthoriseTap(
                CreditTrackingJourneyMapper.toCreditAnalytics((journey))
            )
        )
        sendEvent(OpenBankingAispConsentEvent.StartAuthorisationFlow(state.authUri))
    }

    /**
     * Changing provider tracks the tap and sends NavigateBack, with no state change.
     */
    private fun onChangeAispProviderTapped() = action {
        trackCurveEventUseCase(
            AispOnboardingEvents.aispConsentChangeTap(
                CreditTrackingJourneyMapper.toCreditAnalytics((journey))
            )
        )
        sendEvent(
            OpenBankingAispConsentEvent.NavigateBack
        )
    }

    /**
     * Init's handler receives the intent itself so its error dialogs can retry with it;
     * OnAuthorisedFinished passes its uri on, and the other intents carry no data.
     */
    fun onAction(intent: OpenBankingAispConsentIntent) {
        when (intent) {
            OpenBankingAispConsentIntent.Init -> load(intent)
            OpenBankingAispConsentIntent.Close -> close()
            OpenBankingAispConsentIntent.OnAuthorisedTapped -> onAuthorisedTapped()
            is OpenBankingAispConsentIntent.OnAuthorisedFinished -> onAuthorisedFinished(intent)
            OpenBankingAispConsentIntent.OnChangeAispProviderTapped -> onChangeAispProviderTapped()
        }
    }

}

private const val TAG = "AISPConsent:"
