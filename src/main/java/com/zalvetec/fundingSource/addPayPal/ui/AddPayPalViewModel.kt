/*
 * Runs the PayPal linking flow. addPayPal fetches a client token and emits InitAuth so the view
 * can start PayPal authorisation, and the view then reports the outcome through one of the three
 * onPayPalAuth callbacks. A successful authorisation passes its nonce and country code to the
 * funding-source use case. Every result, from the token fetch or the add, becomes exactly one
 * AddPayPalEvent sent from inside an action block. Three add failures also fire an analytics event
 * tagged with the screen's origin.
 */
package com.zalvetec.fundingSource.addPayPal.ui

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.fundingSource.addPayPal.AddPayPalEvents
import com.zalvetec.core.logs.LOG
import com.zalvetec.fundingSource.addPayPal.usecase.AddPayPalFundingSourceResult
import com.zalvetec.fundingSource.addPayPal.usecase.AddPayPalFundingSourceUseCase
import com.zalvetec.fundingSource.addPayPal.usecase.GetPayPalClientTokenResult
import com.zalvetec.fundingSource.addPayPal.usecase.GetPayPalClientTokenUseCase
import com.zalvetec.navigation.fundingSource.add.AddPayPalActivityContract
import com.zalvetec.presenter.UnidirectionalViewPresenter

internal class AddPayPalViewModel(
    private val params: AddPayPalActivityContract.Params,
    private val getPayPalClientToken: GetPayPalClientTokenUseCase,
    private val addPayPalFundingSource: AddPayPalFundingSourceUseCase,
    private val track: TrackCurveEventUseCase,
) : UnidirectionalViewPresenter() {

    fun addPayPal() {
        action {
            // Only a Success carries a token; the generic error is shown to the user as a server
            // error.
            when (val result = getPayPalClientToken()) {
                is GetPayPalClientTokenResult.Success -> sendEvent(AddPayPalEvent.InitAuth(result.token))
                GetPayPalClientTokenResult.Error.NoInternet -> sendEvent(AddPayPalEvent.Error.NoInternet)
                GetPayPalClientTokenResult.Error.Generic -> sendEvent(AddPayPalEvent.Error.ServerError)
            }
        }
    }

    fun onPayPalAuthCancelledByUser() {
        action {
            // Cancelling only emits Cancel and logs; no analytics event is tracked.
            sendEvent(AddPayPalEvent.Cancel)
            LOG.i(payPalLog("auth cancelled by user"))
        }
    }

    fun onPayPalAuthSuccess(
        paymentNonce: String?,
        countryCode: String?,
    ) {
        // A missing nonce makes adding impossible, so it takes the same path as a failed
        // authorisation and shows ServerError.
        if (paymentNonce == null) {
            return onPayPalAuthFailure(IllegalStateException("Null payment nonce"))
        }
        // A null or empty country code does not stop the flow; it is only logged as a warning and
        // then passed to the use case as it is.
        if (countryCode.isNullOrEmpty()) {
            LOG.w(payPalLog("auth succeeded with null or empty country code"))
        } else {
            LOG.i(payPalLog("auth succeeded"))
        }
        sendPaymentNonce(paymentNonce, countryCode)
    }

    fun onPayPalAuthFailure(error: Exception) {
        action {
            sendEvent(AddPayPalEvent.Error.ServerError)
            // The log records the exception's class and message, while the user only sees a
            // generic server error.
            LOG.w(payPalLog("auth failed with ${error::class} (${error.message})"))
        }
    }

    private fun sendPaymentNonce(paymentNonce: String, countryCode: String?) {
        action {
            val result = addPayPalFundingSource(paymentNonce, countryCode)

            // Exactly three error cases (already linked, unsupported country, inactive account)
            // track analytics before emitting their event, each tagged with the mapped origin.
            when (result) {
                is AddPayPalFundingSourceResult.Success ->
                    sendEvent(AddPayPalEvent.Success(result.addedFundingSourceId))

                AddPayPalFundingSourceResult.Error.Generic -> sendEvent(AddPayPalEvent.Error.ServerError)
                AddPayPalFundingSourceResult.Error.NoInternet -> sendEvent(AddPayPalEvent.Error.NoInternet)
                AddPayPalFundingSourceResult.Error.AccountAlreadyLinked -> {
                    track(AddPayPalEvents.payPalFailedActiveAccount(params.origin.asTrackingOrigin()))
                    sendEvent(AddPayPalEvent.Error.PayPalAccountAlreadyLinked)
                }

                AddPayPalFundingSourceResult.Error.UnsupportedCountry -> {
                    track(AddPayPalEvents.payPalFailedNonUkAccount(params.origin.asTrackingOrigin()))
                    sendEvent(AddPayPalEvent.Error.PayPalAccountCountryUnsupported)
                }

                AddPayPalFundingSourceResult.Error.InactiveAccountExists -> {
                    track(AddPayPalEvents.payPalFailedInactiveAccountExists(params.origin.asTrackingOrigin()))
                    sendEvent(AddPayPalEvent.Error.PayPalInactiveAccountExists)
                }
            }
        }
    }

    /**
     * For example, "auth succeeded" is logged as "AddPayPalViewModel: auth succeeded".
     */
    private fun payPalLog(message: String) = "$PAYPAL_LOG_TAG: $message"
}

private val PAYPAL_LOG_TAG = AddPayPalViewModel::class.simpleName

/**
 * Maps each navigation origin one-to-one onto the analytics origin, so the tracking helpers get
 * the matching Onboarding or Wallet value.
 */
private fun AddPayPalActivityContract.Params.Origin.asTrackingOrigin() = when (this) {
    AddPayPalActivityContract.Params.Origin.Onboarding -> AddPayPalEvents.Origin.Onboarding
    AddPayPalActivityContract.Params.Origin.Wallet -> AddPayPalEvents.Origin.Wallet
}
