/*
 * Drives the card PIN screen by first looking up the card and then fetching that card's PIN. The
 * PIN goes to the view only as a one-off event and never sits in a state, while each failure is
 * tracked and then turned into an error state. All view input enters through onAction, and each
 * error button carries the intent that onAction runs when it is pressed.
 */
package com.zalvetec.cardpin.auth

import com.zalvetec.carddetails.api.model.CurveCardResult
import com.zalvetec.carddetails.api.usecase.GetCurveCardUseCase
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.domain.entity.card.GetPinCurveCardResult
import com.zalvetec.domain.usecase.card.GetPinCurveCard
import com.zalvetec.strings.R
import io.uniflow.android.AndroidDataFlow

class CardPinAuthViewModel(
        private val getPin: GetPinCurveCard,
        private val curveCard: GetCurveCardUseCase
) : AndroidDataFlow() {

    /**
     * Shared by the server, bad-request and no-internet branches of both loaders; its retry button
     * sends LoadPin, which reruns the card lookup rather than only the PIN fetch.
     */
    private val genericErrorState =
            CardPinAuthState.Error(
                    title = R.string.generic_error_title,
                    message = R.string.generic_error_v3,
                    primaryCta =
                            CardPinAuthState.Error.Cta(
                                    text = R.string.retry,
                                    intent = CardPinAuthIntent.LoadPin
                            )
            )

    /**
     * Second step, called only from loadPinDetails with the card's global id; of its result cases,
     * only phone verification offers a second button.
     */
    private fun loadPin(curveCardId: String) = action {
        when (val result = getPin(curveCardId)) {
            is GetPinCurveCardResult.Success -> {
                sendEvent(CardPinAuthEvent.ShowPin(result.pin))
            }

            GetPinCurveCardResult.ServerError -> {
                TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_INTERNAL_SERVER_ERROR)
                setState(genericErrorState)
            }

            GetPinCurveCardResult.BadRequestError -> {
                TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_BAD_REQUEST_ERROR)
                setState(genericErrorState)
            }

            // Keeps the retry button but swaps in the no-internet title and message through copy.
            GetPinCurveCardResult.NoInternet -> {
                TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_NOINTERNET_ERROR)
                setState(
                    genericErrorState.copy(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body
                    )
                )
            }

            // Continue sends VerifyPhoneNumber and Cancel sends Exit, both back through onAction.
            GetPinCurveCardResult.VerifyPhoneNumber -> {
                TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_VERIFY_PHONE_ERROR)
                setState(
                    CardPinAuthState.Error(
                            title = R.string.lock_error_verify_phone_title,
                            message = R.string.pin_error_verify_phone_message,
                            primaryCta =
                                    CardPinAuthState.Error.Cta(
                                            text = R.string.cta_continue,
                                            intent =
                                                    CardPinAuthIntent
                                                            .VerifyPhoneNumber
                                    ),
                            secondaryCta =
                                    CardPinAuthState.Error.Cta(
                                            text = R.string.cancel,
                                            intent = CardPinAuthIntent.Exit
                                    )
                    )
                )
            }
        }
    }

    /**
     * Sets Loading first so the view shows progress across both lookups; a card lookup failure
     * ends here with an error state and never reaches the PIN fetch.
     */
    fun loadPinDetails() = action {
        setState(CardPinAuthState.Loading)
        when (val result = curveCard()) {
            is CurveCardResult.Success -> {
                // Chains into the PIN fetch; the state stays Loading unless that call sets an
                // error, so on success the screen is still Loading while the PIN arrives by event.
                loadPin(result.curveCard.globalCardId)
            }
            CurveCardResult.ServerError -> {
                TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_INTERNAL_SERVER_ERROR)
                setState(genericErrorState)
            }

            CurveCardResult.NoInternet -> {
                TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_NOINTERNET_ERROR)
                setState(
                    genericErrorState.copy(
                            title = R.string.no_internet,
                            message = R.string.no_internet_body
                    )
                )
            }
        }
    }

    /**
     * Single entry point for both the view and the error buttons; LoadPin and Exit are reached
     * from the Cta intents built above.
     */
    fun onAction(intent: CardPinAuthIntent) = action {
        when (intent) {
            CardPinAuthIntent.Init -> {
                setState(CardPinAuthState.Loading)
                sendEvent(CardPinAuthEvent.OpenAuth)
            }
            CardPinAuthIntent.LoadPin -> loadPinDetails()
            CardPinAuthIntent.VerifyPhoneNumber -> {
                sendEvent(CardPinAuthEvent.VerifyPhoneNumber)
            }
            CardPinAuthIntent.Exit -> {
                sendEvent(CardPinAuthEvent.Exit)
            }
        }
    }
}
