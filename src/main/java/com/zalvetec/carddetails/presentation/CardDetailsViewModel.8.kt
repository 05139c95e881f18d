package com.zalvetec.carddetails.presentation

import base.BaseViewModel2
import com.zalvetec.carddetails.R
import com.zalvetec.carddetails.presentation.state.CardFacing
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.domain.entity.card.GetCardPanCvvResult
import com.zalvetec.domain.entity.referral.ReferralJourney
import com.zalvetec.domain.usecase.card.GetPanCvvCurveCard

class CardDetailsViewModel(
    private val getPanCvvCard: GetPanCvvCurveCard
) : BaseViewModel2() {

    fun panCvvAuthenticated() = actionOn<CardViewState.Loaded>(
        { state ->
            val instructionsRes = if (state.isVirtualCard) {
                R.string.education_cvv_expiry_change_virtual_card
            } else {
                R.string.education_cvv_expiry_change_physical_card
            }
            // The help button is offered only for active cards.
            val shouldShowHelpButton = state.cardStatus.isActive()
            // The card flips to its back before the fetch, so every failure path below must flip
            // it back to FRONT before showing an error.
            sendEvent(CardViewEvent.FlipCard(CardFacing.BACK, instructionsRes, shouldShowHelpButton))
            // On success the expiry month is zero-padded and the year keeps its last two digits,
            // so month 3 and year 2027 give "03/27".
            state.globalCardId?.let { globalCardId ->
                when (val result = getPanCvvCard.invoke(globalCardId)) {
                    is GetCardPanCvvResult.Success -> {
                        // Expiry shown as MM/YY
                        sendEvent(
                            CardViewEvent.ShowPanCvv(
                                result.pan,
                                result.cvv,
                                "${result.expiryMonth.toString().padStart(2, '0')}" +
                                    "/${result.expiryYear.toString().takeLast(2)}"
                            )
                        )
                    }
                    is GetCardPanCvvResult.ServerError -> {
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_INTERNAL_SERVER_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
                    }
                    is GetCardPanCvvResult.BadRequestError -> {
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_INVALID_CARD_ID_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
                    }
                    is GetCardPanCvvResult.AuthenticationError -> {
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_UNAUTHORISED_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
                    }
                    // NoInternet is matched as a single object, not by type, and shows the
                    // no-internet message instead of the generic one.
                    GetCardPanCvvResult.NoInternet -> {
                        TrackProvider.track(ScreenProperty.CARD_VIEW_PAYTECH_PCI_NOINTERNET_ERROR)
                        sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.no_internet_body))
                    }
                }
            } ?: run {
                sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
                LOG.e(
                    "Missing GlobalCardId",
                    IllegalStateException("Missing GlobalCardId when showing card details")
                )
                sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
            }
        },
        { error, _ ->
            sendEvent(CardViewEvent.FlipCard(CardFacing.FRONT))
            // Any error raised during the reveal also returns the card to its front face.
            handleUnknownError("panCvvAuthenticated", error, false)
        }
    )

    fun pinCvcUnblockStarted() = action {
        sendEvent(CardViewEvent.Loading(true))
    }

    fun pinCvcUnblockNoInternet() {
        action {
            sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.no_internet_body))
            TrackProvider.track(ScreenProperty.CARD_VIEW_SHOW_PIN_NOINTERNET_ERROR)
        }
        // Both unblock outcomes end the loading state that pinCvcUnblockStarted turned on.
        pinCvcUnblockFinished()
    }

    fun pinCvcUnblockSuccess() {
        action {
            sendEvent(CardViewEvent.CardUnblocked)
        }
        pinCvcUnblockFinished()
    }

    fun pinCvcUnblockFinished() = action {
        sendEvent(CardViewEvent.Loading(false))
        it.stateWithoutAnimations()
    }

    fun shareCurveClicked(referralJourney: ReferralJourney) = action {
        TrackProvider.track(ClickProperty.SHARE_PROMO_SCREEN_OPTIONS_ACCOUNT)
        sendEvent(CardViewEvent.OpenShareCurve(referralJourney))
        // State is reset without animations so they don't replay when returning from sharing.
        setState(it.stateWithoutAnimations())
    }

}
