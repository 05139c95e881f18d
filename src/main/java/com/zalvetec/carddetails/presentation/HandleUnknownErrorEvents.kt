/*
 * Logs an unexpected exception, turns the loading state off, then chooses which error event the
 * view receives.
 */
package com.zalvetec.carddetails.presentation

import com.zalvetec.carddetails.presentation.state.CardViewEvent
import com.zalvetec.core.logs.LOG

private suspend fun CardDetailsViewModel.handleUnknownErrorEvents(
    message: String,
    e: Exception,
    isInitialLoad: Boolean,
) {
    LOG.e(message, e)
    sendEvent(CardViewEvent.Loading(false))

    // The initial load gets ShowLoadError; any later failure gets an Error event with the generic
    // string instead.
    if (isInitialLoad) {
        sendEvent(CardViewEvent.ShowLoadError)
    } else {
        sendEvent(CardViewEvent.Error(com.zalvetec.strings.R.string.generic_error_v3))
    }
}
