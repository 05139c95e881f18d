/*
 * Sends the view a CardViewEvent.Error carrying the no-internet body string, suspending inside
 * sendEvent.
 */
package com.zalvetec.carddetails.presentation

import com.zalvetec.carddetails.presentation.state.CardViewEvent

private suspend fun CardDetailsViewModel.emitPushProvisionGoogleNoInternet() {
    sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.no_internet_body))
}
