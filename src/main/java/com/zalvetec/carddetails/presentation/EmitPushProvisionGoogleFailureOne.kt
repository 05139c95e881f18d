/*
 * Sends the view a CardViewEvent.Error carrying the generic error string, suspending inside
 * sendEvent.
 */
package com.zalvetec.carddetails.presentation

import com.zalvetec.carddetails.presentation.state.CardViewEvent

private suspend fun CardDetailsViewModel.emitPushProvisionGoogleFailureOne() {
    sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
}
