/*
 * Drives the payment-method selection screen. onViewCreated records a screen event and loads the
 * methods, publishing a loading state and then either the loaded list or a retry/cancel error
 * popup. Each user action records an analytics event and then emits a navigation event: selected,
 * back or add card.
 */
package com.zalvetec.fundingcard.select.ui.payment_method

import androidx.lifecycle.viewModelScope

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditPaymentMethodEvents
import com.zalvetec.fundingcard.select.R
import com.zalvetec.fundingcard.select.usecase.GetDirectCreditPaymentMethods
import com.zalvetec.fundingcard.select.usecase.GetFundingSourcesResult

import kotlinx.coroutines.launch

import io.uniflow.android.AndroidDataFlow

class SelectPaymentMethodViewModel(
    private val getPaymentMethods: GetDirectCreditPaymentMethods,
    private val trackEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    private val events = DirectCreditPaymentMethodEvents

    fun onViewCreated() {
        trackEvent(events.paymentMethodScreen)
        loadPaymentMethods()
    }

    private fun loadPaymentMethods() {
        viewModelScope.launch {
            // The loading state is kept so that the success branch can copy it, clearing loading
            // and filling the list in one update.
            val state = SelectPaymentMethodUIState(loading = true)
            setState(state)

            // Any result other than Success leads to the popup. In that case the loading state
            // stays set, so Retry just runs the load again.
            when (val response = getPaymentMethods()) {
                is GetFundingSourcesResult.Success -> setState(state.copy(loading = false, paymentMethods = response.cards))
                else -> sendEvent(SelectPaymentMethodUIEvent.ShowPopup(
                    title = R.string.generic_error_something_went_wrong,
                    body = R.string.generic_error_unexpected_error,
                    button1 = R.string.retry,
                    button2 = R.string.cancel,
                    onButton1Click = this@SelectPaymentMethodViewModel::loadPaymentMethods,
                    onButton2Click = this@SelectPaymentMethodViewModel::sendCloseEvent,
                ))
            }
        }
    }

    /**
     * Used as the popup's cancel handler; it closes the screen without tracking the back-button
     * event.
     */
    private fun sendCloseEvent() {
        action { sendEvent(SelectPaymentMethodUIEvent.Close) }
    }

    fun onPaymentMethodSelected(id: String) {
        action {
            trackEvent(events.selectCard)
            sendEvent(SelectPaymentMethodUIEvent.PaymentMethodSelected(paymentMethodID = id))
        }
    }

    fun onBackButtonClicked() {
        action {
            trackEvent(events.backButton)
            sendEvent(SelectPaymentMethodUIEvent.Close)
        }
    }

    fun onAddCardClicked() {
        action {
            trackEvent(events.addCardButton)
            sendEvent(SelectPaymentMethodUIEvent.AddCardSelected)
        }
    }
}
