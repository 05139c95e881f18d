package com.zalvetec.fundingcard.select.ui.payment_method

import androidx.lifecycle.viewModelScope

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.directCredit.DirectCreditPaymentMethodEvents
import com.zalvetec.fundingcard.select.R
import com.zalvetec.fundingcard.select.usecase.GetDirectCreditPaymentMethods
import com.zalvetec.fundingcard.select.usecase.GetFundingSourcesResult

import kotlinx.coroutines.launch

import qg0.BaseViewModel2

class SelectPaymentMethodViewModel(
    private val getPaymentMethods: GetDirectCreditPaymentMethods,
    private val trackEvent: TrackCurveEventUseCase,
) : BaseViewModel2() {

    private val events = DirectCreditPaymentMethodEvents

    /**
     * Tracks the screen view on every call, then starts a new load.
     */
    fun onViewCreated() {
        trackEvent(events.paymentMethodScreen)
        loadPaymentMethods()
    }

    private fun loadPaymentMethods() {
        viewModelScope.launch {
            // Built fresh on every call, so paymentMethods stays empty until a Success result
            // arrives.
            val state = SelectPaymentMethodUIState(loading = true)
            setState(state)

            // Any result other than Success shows a popup instead; retry reruns this whole load,
            // and cancel sends Close.
            when (val response = getPaymentMethods()) {
                is GetFundingSourcesResult.Success -> setState(state.copy(loading = false, paymentMethods = response.cards))
                else -> sendEvent(SelectPaymentMethodUIEvent.ShowPopup(
                    titleResId = R.string.generic_error_something_went_wrong,
                    messageResId = R.string.generic_error_unexpected_error,
                    positiveActionResId = R.string.retry,
                    negativeActionResId = R.string.cancel,
                    onPositiveAction = this@SelectPaymentMethodViewModel::loadPaymentMethods,
                    onNegativeAction = this@SelectPaymentMethodViewModel::sendCloseEvent,
                ))
            }
        }
    }

    /**
     * Used as the popup's cancel callback.
     */
    private fun sendCloseEvent() {
        action { sendEvent(SelectPaymentMethodUIEvent.Close) }
    }

    /**
     * Tracks the selection before passing the id on unchanged in the event.
     */
    fun onPaymentMethodSelected(id: String) {
        action {
            trackEvent(events.selectCard)
            sendEvent(SelectPaymentMethodUIEvent.PaymentMethodSelected(id = id))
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
