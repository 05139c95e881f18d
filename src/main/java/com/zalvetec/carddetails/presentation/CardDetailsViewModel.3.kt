package com.zalvetec.carddetails.presentation

import com.zalvetec.analytics.domain.TrackCurveEventUseCase
import com.zalvetec.analytics.events.curvecardblocked.CurveCardBlockedEvents
import com.zalvetec.analytics.events.deleteAccount.DeleteAccountEvents
import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.carddetails.presentation.state.CardViewState
import com.zalvetec.core.logs.LOG
import com.zalvetec.tracking.clients.curve_pay.CurvePayTracker
import com.zalvetec.tracking.clients.onboarding_v2.DocAndSelfieWalletTracker
import io.uniflow.core.flow.data.UIState
import viewmodel.BaseViewModel2

class CardDetailsViewModel(
    private val trackCurveEvent: TrackCurveEventUseCase,
    private val docAndSelfieWalletTracker: DocAndSelfieWalletTracker,
    private val curvePayTracker: CurvePayTracker,
) : BaseViewModel2() {

    /**
     *   Reloads the card data when the screen is loaded or still empty
     * */
    fun onCardStatusUpdated() {
        // Only Loaded and Empty reload. Any other state leaves the screen as it is.
        action({ state ->
            if (state is CardViewState.Loaded) {
                loadData()
            } else if (state is UIState.Empty) {
                loadData()
            }
        }) { ex, _ -> handleUnknownError("onCardStatusUpdated", ex, false) }
    }

    /**
     *   Tracks the KYC call to action and opens the document and selfie verification
     * */
    fun onDocSelfieVerificationClicked(status: CardListEntry.KycStatus.KycStatusType) {
        action { _ ->
            docAndSelfieWalletTracker.trackAccountWithKycCtaClick(status.trackingValue)
            sendEvent(CardViewEvent.OpenDocSelfieVerification)
        }
    }


    /**
     *   Opens the push provisioning picker
     * */
    fun onChoosePushProvisionClicked() {
        action { state ->
            sendEvent(CardViewEvent.OpenPushProvisionPicker)
            // The state is set again through stateWithoutAnimations() after the event is sent.
            setState(stateWithoutAnimations(state))
        }
    }


    /**
     *   Tracks the Curve Pay tap and opens Curve Pay
     * */
    fun onCurvePaySelected() {
        action { state ->
            curvePayTracker.trackCurvePayAccountEnableCurvePayTap()
            sendEvent(CardViewEvent.OpenCurvePay)
            setState(stateWithoutAnimations(state))
        }
    }


    /**
     *   Navigates to the account deletion and tracks the tap
     * */
    fun onDeleteAccount() {
        action { _ ->
            sendEvent(CardViewEvent.NavigateToDeleteAccount)
            trackCurveEvent(DeleteAccountEvents.accountManagementCancelAccountTap)
        }
    }


    fun onCurveFlexOnboardingClosed() {
        action { _ ->

            sendEvent(CardViewEvent.OpenIBLCreditOnboardingProcessApplication)

            // Runs after the onboarding event has been sent, so that event goes out before any
            // reload.
            loadInitialData()
            // Sent after loadInitialData() returns, so loading is cleared only once that call has
            // finished.
            sendEvent(CardViewEvent.Loading(false))
        }
    }

    fun onCvcBlockedClicked() {
        action { state ->
            if (state !is CardViewState.Loaded) {
                // Any state other than Loaded is only logged here: no authentication is opened,
                // but the tap is still tracked before returning.
                LOG.w("CardDetailsViewModel.onCvcBlockedClicked - Illegal state = $state")
                trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockCvcTap)
                return@action
            }

            // Reached only with a Loaded state, which is then passed to stateWithoutAnimations().
            sendEvent(CardViewEvent.OpenAuthenticationForCurveCardCvcUnblock)
            setState(stateWithoutAnimations(state))

            trackCurveEvent(CurveCardBlockedEvents.accountManagementAccountTabUnblockCvcTap)
        }
    }



}
