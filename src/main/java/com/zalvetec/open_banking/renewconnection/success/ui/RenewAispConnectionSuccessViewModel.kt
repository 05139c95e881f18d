package com.zalvetec.open_banking.renewconnection.success.ui

import dataflow.BaseViewModel

internal class RenewAispConnectionSuccessViewModel : BaseViewModel() {

    private fun close() {
        // Closing is emitted as an event, not state. The fragment handles it by finishing the
        // activity.
        action { sendEvent(RenewAispConnectionSuccessEvent.Close) }
    }

    fun onAction(intent: RenewAispConnectionSuccessIntent) {
        when (intent) {
            RenewAispConnectionSuccessIntent.OnDone -> close()
        }
    }
}
