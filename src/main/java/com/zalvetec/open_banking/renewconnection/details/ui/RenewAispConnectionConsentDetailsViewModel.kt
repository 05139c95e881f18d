/*
 * Drives the consent renewal details screen: onAction routes each intent to a private handler that
 * runs inside the uniflow action flow. Load fetches every AISP connection and keeps the one whose
 * id matches, moving from Loading to Loaded or emitting an error dialog. Confirm acts only from
 * Loaded, shows Loading while renewing, and restores the earlier Loaded state on failure. Errors,
 * navigation and strong authentication go out as one-off events, and analytics calls are made
 * alongside.
 */
package com.zalvetec.open_banking.renewconnection.details.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.aisp.AispOpenBankingEvents
import com.zalvetec.data.openBanking.usecases.AispConnectionsResult
import com.zalvetec.data.openBanking.usecases.GetAispConnectionsUseCase
import com.zalvetec.open_banking.R
import com.zalvetec.open_banking.renewconnection.details.model.RenewAispConnectionResult
import com.zalvetec.open_banking.renewconnection.details.usecase.RenewAispConnectionUseCase
import io.uniflow.android.AndroidDataFlow

/**
 * Presents ViewModel logic for the RenewAispConnectionConsentDetails screen.
 */
internal class RenewAispConnectionConsentDetailsViewModel(
    private val getAispConnectionsUseCase: GetAispConnectionsUseCase,
    private val renewAispConnectionUseCase: RenewAispConnectionUseCase,
    private val trackCurveEventUseCase: TrackCurveEventUseCase
) : AndroidDataFlow() {

    // Only runs while the consent details are loaded.
    private fun confirm() {
        // The block receives the current Loaded state as it, which supplies the connection id to
        // renew and the state to restore if renewal fails.
        actionDispatcher.actionOn(RenewAispConnectionConsentDetailsState.Loaded::class) {
            setState(RenewAispConnectionConsentDetailsState.Loading)

            trackCurveEventUseCase(
                AispOpenBankingEvents.renewConnectionConsentDetailsContinueButtonTap
            )

            // NoInternet and ServerError put the screen back to the loaded details under the
            // dialog, whose retry resends Confirm. StrongAuthenticationRequired and Success only
            // send an event, so the state stays Loading.
            when (val result = renewAispConnectionUseCase.invoke(it.connection.id)) {
                RenewAispConnectionResult.NoInternet -> {
                    setState(it)
                    sendNoInternetObstructiveError(
                        RenewAispConnectionConsentDetailsIntent.Confirm,
                        RenewAispConnectionConsentDetailsIntent.GoBack
                    )
                }

                RenewAispConnectionResult.ServerError -> {
                    setState(it)
                    sendGenericObstructiveError(
                        RenewAispConnectionConsentDetailsIntent.Confirm,
                        RenewAispConnectionConsentDetailsIntent.GoBack
                    )
                }

                is RenewAispConnectionResult.StrongAuthenticationRequired -> sendEvent(RenewAispConnectionConsentDetailsEvent.OpenStrongAuthentication(result.uri))
                RenewAispConnectionResult.Success -> sendEvent(RenewAispConnectionConsentDetailsEvent.AispConnectionRenewed)
            }
        }
    }

    private fun load(intent: RenewAispConnectionConsentDetailsIntent.Load) {
        action {
            setState(RenewAispConnectionConsentDetailsState.Loading)

            // Both failure results pass the original Load intent as the retry action, so retry
            // repeats the same lookup. The go-back action comes from the default parameter.
            when (val result = getAispConnectionsUseCase()) {
                AispConnectionsResult.NoInternet -> sendNoInternetObstructiveError(intent)
                AispConnectionsResult.ServerError -> sendGenericObstructiveError(intent)
                is AispConnectionsResult.Success -> {
                    // The use case returns all connections, so the requested id must be found in
                    // the list. If no connection has that id, the screen gets a generic error
                    // instead of empty details.
                    when (val connection = result.connections.firstOrNull { it.id == intent.aispConnectionId }) {
                        null -> sendGenericObstructiveError(intent)
                        else -> setState(RenewAispConnectionConsentDetailsState.Loaded(connection = connection))
                    }
                }
            }
        }
    }

    private fun navigateBack() {
        action {
            // The tap is tracked before the navigation event is sent.
            trackCurveEventUseCase(AispOpenBankingEvents.renewConnectionConsentDetailsBackButtonTap)
            sendEvent(RenewAispConnectionConsentDetailsEvent.NavigateBack)
        }
    }

    /**
     * Builds the dialog event with retry as the positive button and go back as the negative one.
     * negativeIntent defaults to GoBack, so callers that only pass a retry intent still offer a
     * way out.
     */
    private suspend fun sendGenericObstructiveError(
        positiveIntent: RenewAispConnectionConsentDetailsIntent,
        negativeIntent: RenewAispConnectionConsentDetailsIntent = RenewAispConnectionConsentDetailsIntent.GoBack
    ) {
        sendEvent {
            RenewAispConnectionConsentDetailsEvent.ObstructiveError(
                title = R.string.generic_error_title,
                message = R.string.generic_error,
                positiveCta = RenewAispConnectionConsentDetailsEvent.Cta(R.string.retry, positiveIntent),
                negativeCta = RenewAispConnectionConsentDetailsEvent.Cta(R.string.error_cta_go_back, negativeIntent),
            )
        }
    }

    /**
     * Same dialog shape as the generic error, but with the no-internet title and body text.
     */
    private suspend fun sendNoInternetObstructiveError(
        positiveIntent: RenewAispConnectionConsentDetailsIntent,
        negativeIntent: RenewAispConnectionConsentDetailsIntent = RenewAispConnectionConsentDetailsIntent.GoBack
    ) {
        sendEvent {
            RenewAispConnectionConsentDetailsEvent.ObstructiveError(
                title = R.string.no_internet,
                message = R.string.no_internet_body,
                positiveCta = RenewAispConnectionConsentDetailsEvent.Cta(R.string.retry, positiveIntent),
                negativeCta = RenewAispConnectionConsentDetailsEvent.Cta(R.string.error_cta_go_back, negativeIntent),
            )
        }
    }

    private fun trackScreenView() {
        // Runs inside action like the other handlers, so the tracking call goes through the same
        // flow as the rest of the screen's work.
        action {
            trackCurveEventUseCase(AispOpenBankingEvents.renewConnectionConsentDetailsScreenView)
        }
    }

    /**
     * This is the only public entry point. Each intent maps to exactly one handler, and the CTAs
     * carried by error events feed back in here.
     */
    fun onAction(intent: RenewAispConnectionConsentDetailsIntent) {
        when (intent) {
            is RenewAispConnectionConsentDetailsIntent.Load -> load(intent)
            RenewAispConnectionConsentDetailsIntent.TrackScreenView -> trackScreenView()
            RenewAispConnectionConsentDetailsIntent.GoBack -> navigateBack()
            RenewAispConnectionConsentDetailsIntent.Confirm -> confirm()
        }
    }
}
