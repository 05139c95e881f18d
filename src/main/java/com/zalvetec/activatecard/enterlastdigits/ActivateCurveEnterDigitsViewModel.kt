/*
 * Drives the enter-last-digits screen. onAction sends each intent to screen tracking, to setting
 * the Loaded state, or to activating the card with the entered code. Activation first switches to
 * Loading and calls the use case. Each failing result then sends a dialog event and sets a state,
 * while success only sends CardPinInfo.
 */
package com.zalvetec.activatecard.enterlastdigits

import com.zalvetec.activatecard.R
import com.zalvetec.activatecard.usecase.ActivateCurveCard
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.Track
import com.zalvetec.domain.entity.card.ActivateCurveCardResult
import io.uniflow.android.AndroidDataFlow

class ActivateCurveEnterDigitsViewModel(
    private val activateCurveCardUseCase: ActivateCurveCard,
) : AndroidDataFlow() {

    /**
     * The state passed to the action is the one from before Loading, so NoInternet can put it
     * back; GenericError and WrongPan reset to Loaded instead.
     */
    private fun activateCurveCard(code: String) = action { state ->
        setState(ActivateCurveEnterDigitsState.Loading)
        // The when checks every result kind; Success leaves the state at Loading and only sends
        // the CardPinInfo event.
        when (val res = activateCurveCardUseCase(code)) {
            ActivateCurveCardResult.NoInternet -> {
                sendEvent(ActivateCurveEnterDigitsEvent.DisplayDialog(R.string.no_internet, R.string.no_internet_body))
                // Restore the state that was active before loading started
                setState(state)
            }

            ActivateCurveCardResult.GenericError -> {
                sendEvent(ActivateCurveEnterDigitsEvent.DisplayDialog(R.string.generic_error_title, R.string.generic_error_v3))
                setState(ActivateCurveEnterDigitsState.Loaded)
            }

            ActivateCurveCardResult.WrongPan -> {
                sendEvent(ActivateCurveEnterDigitsEvent.DisplayDialog(R.string.generic_error_title, R.string.activate_new_card_wrong_digits))
                setState(ActivateCurveEnterDigitsState.Loaded)
            }

            is ActivateCurveCardResult.Success -> sendEvent(ActivateCurveEnterDigitsEvent.CardPinInfo)
        }
    }

    private fun initialState() = action {
        setState(ActivateCurveEnterDigitsState.Loaded)
    }

    private fun trackActivationScreen() {
        Track.screenView(ScreenProperty.CURVE_CARD_ACTIVATION_FORM)
    }

    fun onAction(action: ActivateCurveEnterDigitsIntent) = when (action) {
        is ActivateCurveEnterDigitsIntent.TrackActivationScreen -> trackActivationScreen()
        is ActivateCurveEnterDigitsIntent.InitialInformation -> initialState()
        is ActivateCurveEnterDigitsIntent.ActivateCurveCard -> activateCurveCard(action.code)
    }
}
