/*
 * Navigation events from the early-access view model; the fragment turns each one into a nav-graph
 * action or a back press.
 */
package com.zalvetec.credit.debittocredit.earlyaccess.ui

import com.zalvetec.presenter.ViewEvent

public sealed class DebitToCreditEarlyAccessEvent : ViewEvent() {
    data object NavigateToBusinessPurposeConfirmation : DebitToCreditEarlyAccessEvent()
    data object NavigateToOnboarding : DebitToCreditEarlyAccessEvent()
    data object NavigateBack : DebitToCreditEarlyAccessEvent()
}
