/*
 * UI events for the credit screen: open loan details by transaction id, or contact support at a
 * URL.
 */
package com.zalvetec.credit.ui.myCredit

import io.uniflow.core.flow.data.UIEvent

sealed class MyCreditEvent : UIEvent() {
    data class GoToLoanDetails(val transactionId: String) : MyCreditEvent()

    data class ContactSupport(val url: String) : MyCreditEvent()
}
