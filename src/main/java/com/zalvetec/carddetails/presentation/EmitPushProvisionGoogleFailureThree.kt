/*
 * Emits a CardViewEvent.Error with the generic error string through the suspending sendEvent call.
 */
package com.zalvetec.carddetails.presentation

import com.zalvetec.carddetails.presentation.state.CardViewEvent

private suspend fun CardDetailsViewModel.emitPushProvisionGoogleFailureThree() {
    sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
}
