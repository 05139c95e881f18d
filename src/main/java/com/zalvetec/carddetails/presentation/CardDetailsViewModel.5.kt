package com.zalvetec.carddetails.presentation

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecard.carddetails.ManageCardEvents
import com.zalvetec.analytics.events.curvecardblocked.CurveCardBlockedEvents
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.core.logs.LOG
import com.zalvetec.core.tracker.ClickProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.domain.entity.card.GetPayloadCurveCardResult
import com.zalvetec.domain.usecase.card.GetPayloadCurveCard
import com.zalvetec.domain.usecase.card.GooglePayPushProvisionRequest
import com.zalvetec.domain.usecase.card.PushProvisionGooglePay
import com.zalvetec.domain.usecase.card.samsungpay.OpenSamsungWalletUseCase
import com.zalvetec.strings.R
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel2

// This file is an excerpt of the class CardDetailsViewModel. It holds the handlers for
// lounge access, card management, PIN viewing and unblocking, Samsung Wallet and Google Pay
// push provisioning. Members used here but declared in other parts of the class:
// private fun stateWithoutAnimations(state: UIState): UIState
// fun showSetPushProvisioningDefaultCardDialog(tokenId: String)
class CardDetailsViewModel(
    private val pushProvisionGooglePay: PushProvisionGooglePay,
    private val getPushProvisionPayload: GetPayloadCurveCard,
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val openSamsungWallet: OpenSamsungWalletUseCase
) : BaseViewModel2() {

    fun onLoungeAccessClicked() {
        action {
            sendEvent(CardViewEvent.OpenLoungeAccess)
        }
    }

    fun onManageCardClicked() {
        trackCurveEvent(ManageCardEvents.manageCardTap)
    }

    fun onOpenPinClicked() {
        // Only a Loaded state opens the PIN. Any other state is logged and ignored.
        action { state ->
            if (state !is CardViewState.Loaded) {
                LOG.w("CardDetailsViewModel.onOpenPinClicked - Illegal state = $state")
                return@action
            }
            TrackProvider.track(ClickProperty.CARD_VIEW_SHOW_PIN)
            sendEvent(CardViewEvent.OpenPin)
            setState(stateWithoutAnimations(state))
        }
    }

    /**
     * The unblock tap is tracked whether or not the state is Loaded. Only a Loaded state opens
     * authentication.
     */
    fun onPinBlockedClicked() = action { state ->
        if (state !is CardViewState.Loaded) {
            LOG.w("CardDetailsViewModel.onPinBlockedClicked - Illegal state = $state")
            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockPinTap)
            return@action
        }
        sendEvent(CardViewEvent.OpenAuthenticationForCurveCardPinUnblock)
        setState(stateWithoutAnimations(state))
        trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockPinTap)
    }

    // region on SamsungPay clicked
    fun onOpenSamsungWalletClicked(activity: Activity) = viewModelScope.launch {
        // Samsung Wallet opens with the card's global id only when the state is Loaded and the id
        // is set. That call's result is not checked, and the function returns right after it.
        val loadedState = state as? CardViewState.Loaded
        loadedState?.globalCardId?.toString()?.let { globalId ->
            openSamsungWallet(activity, globalId)
            return@launch
        }
        // With no usable id, the wallet opens without one. Both failure results show the same
        // generic error, and Success needs no follow-up.
        when (openSamsungWallet(activity)) {
            OpenSamsungWalletUseCase.OpenSamsungWalletResult.NoInternet ->
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            OpenSamsungWalletUseCase.OpenSamsungWalletResult.ServerError ->
                sendEvent(CardViewEvent.Error(R.string.generic_error_v3))
            OpenSamsungWalletUseCase.OpenSamsungWalletResult.Success -> {}
        }
    }
    // endregion

    //region on PushProvisionGoogle clicked
    fun onPushProvisionGoogleClicked() = actionDispatcher.actionOn(CardViewState.Loaded::class) { state ->
        TrackProvider.track(ClickProperty.ADD_TO_GOOGLE_WALLET)
        sendEvent(CardViewEvent.Loading(true))

        val billingAddress = state.billingAddress
        val globalCardId = state.globalCardId

        // A missing billing address stops provisioning before any payload request. Loading is
        // cleared first so the spinner is not left showing under the error.
        when (billingAddress) {
            null -> {
                sendEvent(CardViewEvent.Loading(false))
                val nullPointerException =
                    NullPointerException("Billing Address null while push provisioning")
                LOG.e("Billing Address null while push provisioning", nullPointerException)
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
                stateWithoutAnimations(state)
                return@actionOn
            }
            else -> {
                /* carry on */
            }
        }

        // The payload request needs the global card id, so a null id ends the flow the same way as
        // a missing address.
        when (globalCardId) {
            null -> {
                sendEvent(CardViewEvent.Loading(false))
                val nullPointerException =
                    NullPointerException("Card id null while push provisioning")
                LOG.e("Card id null while push provisioning", nullPointerException)
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
                stateWithoutAnimations(state)
                return@actionOn
            }
            else -> {
                /* carry on */
            }
        }

        // Both null checks above have returned early, so billingAddress and globalCardId are
        // non-null from here on.
        when (val result = getPushProvisionPayload("google", globalCardId)) {
            is GetPayloadCurveCardResult.Success -> {
                val payload = GooglePayPushProvisionRequest(
                    payload = result.payload,
                    billingAddressName = billingAddress.fullName,
                    billingAddressLineOne = billingAddress.line1,
                    billingAddressLineTwo = billingAddress.line2,
                    billingAddressSuburb = billingAddress.city,
                    countryCode = billingAddress.country,
                    postCode = billingAddress.postCode,
                    phoneNumber = billingAddress.mobileNumber,
                    last4Digits = state.last4Digits
                )

                // Loading is cleared before Google Pay takes over the screen.
                sendEvent(CardViewEvent.Loading(false))
                pushProvisionGooglePay(payload)
            }
            // All three server-side failures log and show the same generic error.
            GetPayloadCurveCardResult.ServerError,
            GetPayloadCurveCardResult.BadRequestError,
            GetPayloadCurveCardResult.ForbiddenError -> {
                val nullPointerException =
                    NullPointerException("Card id null while push provisioning")
                LOG.e("Card id null while push provisioning", nullPointerException)
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
            }
            // No-internet shows the generic error without logging.
            GetPayloadCurveCardResult.NoInternet -> {
                action { sendEvent(CardViewEvent.Error(R.string.generic_error_v3)) }
            }
        }

        stateWithoutAnimations(state)
    }

    fun onPushProvisionCompleted(tokenId: String?) = actionDispatcher.actionOn(CardViewState.Loaded::class) { state ->
        TrackProvider.track(ClickProperty.ADD_TO_GOOGLE_WALLET_SUCCESS)

        // Repeat completions once the option is gone change nothing and show no dialog. Only the
        // tracking call above still runs.
        if (CardListEntry.PushProvisionGoogle !in state.options) return@actionOn

        // Dropping PushProvisionGoogle from the options removes the add-to-Google-Wallet entry
        // once the card has been provisioned.
        val updatedState = state.copy(
            options = state.options - CardListEntry.PushProvisionGoogle
        )
        setState(updatedState)

        // The default-card dialog needs a token id, so a null tokenId skips it.
        tokenId?.let {
            showSetPushProvisioningDefaultCardDialog(tokenId)
        }
    }
    //endregion
}
