/*
 * Runs the breathing space details screen by turning view intents into state changes, analytics
 * calls and one-off events. Every intent enters through onAction, which hands it to a private
 * handler wrapped in action. Loading sets a loading state, then fetches the details. A Success
 * becomes a loaded state built by the factory. Failures show a blocking error whose buttons send
 * Load or GoBack back through onAction.
 */
package com.zalvetec.credit.ibl.breathingspacedetails.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.credit.FlexBreathingSpaceEvents
import com.zalvetec.credit.ibl.breathingspacedetails.model.GetBreathingSpaceDetailsResult
import com.zalvetec.credit.ibl.breathingspacedetails.usecase.GetBreathingSpaceDetailsUseCase
import com.zalvetec.credit.ibl.common.ui.event.PresenterExt
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class FlexBreathingSpaceDetailsViewModel(
    private val getBreathingSpaceDetailsUseCase: GetBreathingSpaceDetailsUseCase,
    private val factory: FlexBreathingSpaceDetailsFactory,
    private val trackCurveEventUseCase: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {
    private fun load() =
        action {
            // Loading is set before the fetch, so a retry through Load also replaces whatever
            // state was shown before.
            setState(FlexBreathingSpaceDetailsState.Loading)
            when (val result = getBreathingSpaceDetailsUseCase()) {
                GetBreathingSpaceDetailsResult.NoInternet ->
                    with(PresenterExt) {
                        showObstructiveInternetError(
                            positiveIntent = FlexBreathingSpaceDetailsIntent.Load,
                            negativeIntent = FlexBreathingSpaceDetailsIntent.GoBack,
                        )
                    }

                // Unlike the no-internet and server cases, an invalid state gets no retry intent,
                // so GoBack is the only way out.
                GetBreathingSpaceDetailsResult.InvalidState ->
                    with(PresenterExt) {
                        showObstructiveGenericError(FlexBreathingSpaceDetailsIntent.GoBack)
                    }

                GetBreathingSpaceDetailsResult.ServerError ->
                    with(PresenterExt) {
                        showObstructiveGenericError(
                            positiveIntent = FlexBreathingSpaceDetailsIntent.Load,
                            negativeIntent = FlexBreathingSpaceDetailsIntent.GoBack,
                        )
                    }

                is GetBreathingSpaceDetailsResult.Success ->
                    setState {
                        // Only expiresAt from the Success result reaches the factory, so the
                        // loaded model is built from that value alone.
                        FlexBreathingSpaceDetailsState.Loaded(factory.create(result.expiresAt))
                    }
            }
        }

    private fun navigateBack() =
        action {
            // The tap is tracked before the GoBack event is sent, within the same action.
            trackCurveEventUseCase(FlexBreathingSpaceEvents.flexBreathingSpaceDetailsBackTap)
            sendEvent(FlexBreathingSpaceDetailsEvent.GoBack)
        }

    private fun onCustomerSupportTapped() =
        action {
            trackCurveEventUseCase(FlexBreathingSpaceEvents.flexBreathingSpaceDetailsCustomerSupportTap)
            sendEvent(FlexBreathingSpaceDetailsEvent.NavigateToCustomerSupport)
        }

    private fun trackScreenView() =
        action {
            trackCurveEventUseCase(FlexBreathingSpaceEvents.flexBreathingSpaceDetailsScreenView)
        }

    /**
     * Each intent maps to exactly one handler; Load is also the intent the error dialogs' retry
     * buttons send.
     */
    fun onAction(intent: FlexBreathingSpaceDetailsIntent) {
        when (intent) {
            FlexBreathingSpaceDetailsIntent.GoBack -> navigateBack()
            FlexBreathingSpaceDetailsIntent.Load -> load()
            FlexBreathingSpaceDetailsIntent.OnCustomerSupportTaped -> onCustomerSupportTapped()
            FlexBreathingSpaceDetailsIntent.TrackScreenView -> trackScreenView()
        }
    }
}
