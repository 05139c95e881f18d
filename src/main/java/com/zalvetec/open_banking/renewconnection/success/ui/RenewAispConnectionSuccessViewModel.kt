/*
 * Maps success-screen intents to events: OnDone becomes a Close event.
 */
package com.zalvetec.open_banking.renewconnection.success.ui

import io.uniflow.android.AndroidDataFlow

internal class RenewAispConnectionSuccessViewModel : AndroidDataFlow() {

    private fun close() {
        // The event is sent inside a uniflow action block.
        action { sendEvent(RenewAispConnectionSuccessEvent.Close) }
    }

    fun onAction(intent: RenewAispConnectionSuccessIntent) {
        when (intent) {
            RenewAispConnectionSuccessIntent.OnDone -> close()
        }
    }
}
