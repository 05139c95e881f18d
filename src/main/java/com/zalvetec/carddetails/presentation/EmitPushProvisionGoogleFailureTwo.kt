/*
 * Suspends while sendEvent delivers a CardViewEvent.Error holding the generic error string to the
 * view.
 */
package com.zalvetec.carddetails.presentation

import com.zalvetec.carddetails.presentation.state.CardViewEvent

private suspend fun CardDetailsViewModel.emitPushProvisionGoogleFailureTwo() {
    sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
}
