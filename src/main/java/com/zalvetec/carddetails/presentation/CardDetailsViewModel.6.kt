package com.zalvetec.carddetails.presentation

import base.BaseViewModel2
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.account.SamsungPayEvents
import com.zalvetec.analytics.events.curvecard.carddetails.ManageCardEvents
import com.zalvetec.carddetails.presentation.state.CardFacing
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.domain.entity.card.CardVariant
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResult
import com.zalvetec.domain.usecase.card.GetPayloadCurveCard
import com.zalvetec.domain.usecase.card.PushProvisionSamsungPay
import com.zalvetec.domain.usecase.card.SamsungProvisionResult
import com.zalvetec.strings.R

class CardDetailsViewModel(
    private val pushProvisionSamsungPay: PushProvisionSamsungPay,
    private val getPushProvisionPayload: GetPayloadCurveCard,
    private val trackCurveEvent: TrackCurveEventUseCase,
) : BaseViewModel2<CardViewState, CardViewEvent>() {

    fun onPushProvisionSamsungClicked() {
        getActionDispatcher().c(
            CardViewState.Loaded::class,
            {
                // The tap is recorded both as a Curve event and as a TrackProvider click, before
                // any checks, so failed attempts are counted too.
                trackCurveEvent(SamsungPayEvents.addToSamsungPayCTA)
                TrackProvider.track(ClickProperty.ADD_TO_SAMSUNG_WALLET)
                val globalCardId = it.globalCardId
                // This branch sends Loading(true) nowhere, so it has no loading indicator to hide.
                if (globalCardId == null) {
                    // The card is flipped to its front before the error event is sent.
                    sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                    LOG.e("Missing GlobalCardId", IllegalStateException("Missing GlobalCardId when push provisioning Samsung Card"))
                    sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                } else {
                    sendEvent(CardViewEvent.Loading(true))
                    when (val result = getPushProvisionPayload.invoke("samsung", globalCardId)) {
                        is GetPayloadCurveCardResult.Success -> {
                            // False when alternateCardDesign is null, so the flag is set only for
                            // a KISS_CARD variant.
                            val kissCardDesign = it.alternateCardDesign?.variant == CardVariant.KISS_CARD
                            // getOrThrow rethrows a failed provisioning Result, so that failure
                            // skips every branch below and reaches the error handler at the end of
                            // this call.
                            when (pushProvisionSamsungPay.invoke(result.payload, kissCardDesign, it.last4Digits).getOrThrow()) {
                                // An already provisioned card counts as success, so both outcomes
                                // are tracked as success and reload the data instead of showing an
                                // error.
                                SamsungProvisionResult.Success, SamsungProvisionResult.CardAlreadyProvisioned -> {
                                    TrackProvider.track(ClickProperty.ADD_TO_SAMSUNG_WALLET_SUCCESS)
                                    loadData()
                                }
                                SamsungProvisionResult.ExternalDisplay -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.Error(R.string.provision_external_display))
                                }
                                SamsungProvisionResult.UpdateRequired -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.UpdateSamsungPay)
                                }
                                SamsungProvisionResult.ActivateSamsungPay -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.ActivateSamsungPay)
                                }
                                // Cancelling is not an error: no error event is sent, only
                                // tracking, hiding the loading indicator and resetting the state
                                // through stateWithoutAnimations.
                                SamsungProvisionResult.UserCanceled -> {
                                    TrackProvider.track(ClickProperty.ADD_TO_SAMSUNG_WALLET_CANCELLED)
                                    sendEvent(CardViewEvent.Loading(false))
                                    setState(stateWithoutAnimations(it))
                                }
                                // These remaining failures all end the same way, with the loading
                                // indicator hidden and the generic error message.
                                SamsungProvisionResult.UnableToRetrieveCards,
                                SamsungProvisionResult.NotSupported,
                                is SamsungProvisionResult.ProvisioningFailed,
                                is SamsungProvisionResult.NotReady,
                                is SamsungProvisionResult.NotAllowed,
                                is SamsungProvisionResult.ReadyUnknown,
                                is SamsungProvisionResult.ErrorUnknown -> {
                                    sendEvent(CardViewEvent.Loading(false))
                                    sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                                }
                            }
                        }
                        is GetPayloadCurveCardResult.ServerError -> {
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_INTERNAL_SERVER_ERROR)
                            sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                        }
                        is GetPayloadCurveCardResult.BadRequestError -> {
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_BAD_REQUEST_ERROR)
                            sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                        }
                        is GetPayloadCurveCardResult.ForbiddenError -> {
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_STATUS_FORBIDDEN_ERROR)
                            sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
                        }
                        // Only the no-internet case shows its own message; the other payload
                        // errors differ only in the tracked property.
                        GetPayloadCurveCardResult.NoInternet -> {
                            TrackProvider.track(ScreenProperty.CARD_VIEW_CURVECARDS_ENCRYPTION_NOINTERNET_ERROR)
                            sendEvent(CardViewEvent.Error(R.string.no_internet_body))
                        }
                    }
                }
            },
            // Any exception thrown while provisioning ends up here
            { e, _ -> handleUnknownError("onPushProvisionSamsungClicked", e, false) }
        )
    }

    fun onRefresh() = action {
        // loadData runs only when the current state is a CardViewState.
        if (it is CardViewState) {
            loadData()
        }
    }

    fun onReplaceCard() = action {
        trackCurveEvent(ManageCardEvents.replaceCardTap)
        sendEvent(CardViewEvent.OpenCardReissue)
    }

    fun onRequestPhysicalCard() = action {
        sendEvent(CardViewEvent.OpenRequestPhysicalCard)
        TrackProvider.track(ClickProperty.ORDER_PHYSICAL_CARD)
        setState(stateWithoutAnimations(it))
    }

}
