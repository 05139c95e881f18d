/*
 * Drives a screen that walks the user from authentication to the Amazon provisioning page while
 * exposing the card's PAN, CVV and expiry for copying. onViewCreated asks the view to
 * authenticate, and panCvvAuthenticated then opens the page and starts getCardDetails.
 * getCardDetails looks up the card's global id, fetches PAN and CVV with it, and stores them as
 * the Loaded state. The copy methods read that state, so they only do anything after loading
 * succeeds.
 */
package com.zalvetec.amazon_provisioning.ui

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.amazon_provisioning.CurveCardGlobalIdResult
import com.zalvetec.amazon_provisioning.GetCurveCardGlobalIdUseCase
import com.zalvetec.amazon_provisioning.R
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.amazonprovisioning.AmazonProvisioningEvents
import com.zalvetec.domain.entity.card.GetCardPanCvvResult
import com.zalvetec.domain.usecase.card.GetPanCvvCurveCard
import io.uniflow.core.flow.data.UIEvent
import io.uniflow.core.flow.data.UIState

class AmazonProvisioningViewModel(
    private val getCurveCardGlobalId: GetCurveCardGlobalIdUseCase,
    private val getPanCvvCard: GetPanCvvCurveCard,
    private val trackEvent: TrackCurveEventUseCase,
) : AndroidDataFlow() {

    sealed class State : UIState() {
        data class Loaded(
            val pan: String,
            val cvv: String,
            val expiry: String,
        ) : State()
    }

    sealed class Event : UIEvent() {
        data class LoadAmazonProvisioningPage(
            val url: Int = R.string.amazon_provisioning_url,
        ) : Event()

        data class CopyToClipboard(val key: Int, val value: String, val toastMessage: Int) : Event()
        object CloseScreen : Event()
        object Loading : Event()
        object OpenAuthenticationForPanAndCvv : Event()
        object ErrorFetchingCardDetails : Event()
    }

    fun copyCVCToClipboard() {
        // Runs only while the current state is Loaded, which is the sole source of the CVV.
        actionOn<State.Loaded> {
            trackEvent(AmazonProvisioningEvents.addCurveToAmazonCopyCardCvcTapEvent)
            sendEvent(
                Event.CopyToClipboard(
                    R.string.cvc,
                    it.cvv,
                    R.string.cvc_copied_toast,
                ),
            )
        }
    }

    fun copyCardNumberToClipboard() {
        actionOn<State.Loaded> {
            trackEvent(AmazonProvisioningEvents.addCurveToAmazonCopyCardNumberTapEvent)
            sendEvent(
                Event.CopyToClipboard(
                    R.string.card_number,
                    it.pan,
                    R.string.pan_copied_toast,
                ),
            )
        }
    }

    fun getCardDetails() {
        action {
            sendEvent(Event.Loading)
            // Any result other than Success, including errors, ends in ErrorFetchingCardDetails,
            // and no state is set.
            when (val cardResult = getCurveCardGlobalId(false)) {
                is CurveCardGlobalIdResult.Success -> handleSuccessResult(cardResult)
                else -> sendEvent(Event.ErrorFetchingCardDetails)
            }
        }
    }

    private suspend fun handleSuccessResult(cardResult: CurveCardGlobalIdResult.Success) {
        when (val result = getPanCvvCard(cardResult.curveCardGlobalId)) {
            is GetCardPanCvvResult.Success -> {
                // Pads the month and keeps the year's last two digits: month 3 and year 2027 give
                // "03/27".
                val expiry = "${result.expiryMonth.toString().padStart(2, '0')}/${result.expiryYear.toString().takeLast(2)}"
                setState(State.Loaded(result.pan, result.cvv, expiry))
            }
            else -> sendEvent(Event.ErrorFetchingCardDetails)
        }
    }

    fun onBackClicked() {
        // Tracking runs outside the action, so the tap is recorded before the close event is
        // queued.
        trackEvent(AmazonProvisioningEvents.addCurveToAmazonBackTapEvent)
        action {
            sendEvent(Event.CloseScreen)
        }
    }

    fun onViewCreated() {
        trackEvent(AmazonProvisioningEvents.addCurveToAmazonScreenViewEvent)
        action {
            sendEvent(Event.OpenAuthenticationForPanAndCvv)
        }
    }

    fun panCvvAuthenticated() {
        action {
            sendEvent(Event.LoadAmazonProvisioningPage())
        }
        // Card loading starts after the page event is sent, so the page can open while details are
        // still being fetched.
        getCardDetails()
    }
}
