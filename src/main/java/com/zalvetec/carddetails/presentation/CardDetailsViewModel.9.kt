package com.zalvetec.carddetails.presentation

import com.zalvetec.carddetails.presentation.state.CardListEntry
import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.core.tracker.ScreenProperty
import com.zalvetec.core.tracker.TrackProvider
import com.zalvetec.tracking.clients.onboarding_v2.DocAndSelfieWalletTracker
import viewmodel.BaseViewModel

class CardDetailsViewModel(
    private val docAndSelfieWalletTracker: DocAndSelfieWalletTracker,
) : BaseViewModel() {
    fun showSetPushProvisioningDefaultCardDialog(tokenId: String) {
        action {
            // Tracked before the event is sent, so it counts even if the view never shows the
            // dialog.
            TrackProvider.track(ScreenProperty.ACCOUNT_GOOGLE_PUSH_PROVISIONING_SHOW_DEFAULT_DIALOG)
            sendEvent(CardViewEvent.ShowSetDefaultCardDialog(tokenId = tokenId))
        }
    }

    /**
     * Unlike the dialog request, this runs outside action; only the status's trackingValue reaches
     * the tracker.
     */
    fun trackKycStatusShown(status: CardListEntry.KycStatus.KycStatusType) {
        docAndSelfieWalletTracker.trackAccountWithKycScreenShown(status.trackingValue)
    }

    companion object
}
