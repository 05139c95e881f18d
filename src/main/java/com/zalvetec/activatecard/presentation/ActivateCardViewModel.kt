/*
 * Runs the card activation screen as a uniflow data flow, and each public method does its work
 * inside action. Activation calls the injected use case and maps its result to an
 * ActivateCardState. The card image comes from the subscription details and only sends events,
 * never states.
 */
package com.zalvetec.activatecard.presentation

import io.uniflow.android.AndroidDataFlow
import com.zalvetec.activatecard.usecase.ActivateCurveCard
import com.zalvetec.core.logs.LOG
import com.zalvetec.domain.entity.card.ActivateCurveCardResult
import com.zalvetec.domain.usecase.subscription.GetSubscriptionDetailsResult
import com.zalvetec.domain.usecase.subscription.SubscriptionDetails
import io.uniflow.core.flow.data.UIState

class ActivateCardViewModel(
        private val activateCurveCardUseCase: ActivateCurveCard,
        private val getSubscriptionDetail: SubscriptionDetails,
) : AndroidDataFlow() {

    fun activateCurveCard() =
        action {
            // Loading is set before the use case runs, so the view shows progress until one of the
            // result branches replaces it.
            setState(UIState.Loading)
            when (val result = activateCurveCardUseCase()) {
                is ActivateCurveCardResult.Success -> {
                    setState(ActivateCardState.ActivationSuccessful(result.cardId))
                }
                // WrongPan and GenericError both log with a new Exception but lead to different
                // failure states; NoInternet is not logged.
                ActivateCurveCardResult.WrongPan -> {
                    LOG.e("Unable to activate Curve Card - last four digits do not match", Exception("last four digits do not match"))
                    setState(ActivateCardState.ActivationFailedWrongPan)
                }
                ActivateCurveCardResult.GenericError -> {
                    LOG.e("Unable to activate Curve Card - unknown error response", Exception("unknown error response"))
                    setState(ActivateCardState.ActivationFailed)
                }
                ActivateCurveCardResult.NoInternet -> setState(ActivateCardState.NoInternet)
            }
        }

    fun getCardImage() = action {
        // ServerError and NoInternet both send HideCardImage, so the view cannot tell them apart;
        // only Success carries the design image URL.
        when (val result = getSubscriptionDetail()) {
            is GetSubscriptionDetailsResult.Success -> sendEvent(
                ActivateCardEvent.DisplayCardImage(
                    cardUrl = result.product.design.imageUrl
                )
            )
            is GetSubscriptionDetailsResult.ServerError,
            GetSubscriptionDetailsResult.NoInternet ->
                sendEvent(ActivateCardEvent.HideCardImage)
        }
    }

    fun close() = action { setState(ActivateCardState.Close) }

    fun start() = action {
        setState(ActivateCardState.DisplayPrompt)
    }

    fun goToSecurityChallenge() = action {
        setState (ActivateCardState.GoToSecurityChallenge)
    }

    fun onSuccessClose() = action {
        // Sent as an event, unlike close, which sets the Close state.
        sendEvent(ActivateCardEvent.CloseWithSuccess)
    }
}
