/*
 * Sealed set of one-shot uniflow UI events for the renew AISP connection container, covering
 * closing, navigation targets and a blocking error with two buttons.
 */
package com.zalvetec.open_banking.renewconnection.main.ui

import io.uniflow.core.flow.data.UIEvent

sealed class RenewAispConnectionContainerEvent : UIEvent() {

    object Close : RenewAispConnectionContainerEvent()
    object NavigateToConsent : RenewAispConnectionContainerEvent()
    object NavigateToSuccessfulRenewal : RenewAispConnectionContainerEvent()
    data class NavigateToConsentDetails(val aispConnectionId: String) : RenewAispConnectionContainerEvent()
    data class ObstructiveError(
        val title: Int,
        val message: Int,
        val positiveCta: Cta,
        val negativeCta: Cta,
    ) : RenewAispConnectionContainerEvent()

    /**
     * Pairs a button's string resource id with a container intent, so each error button maps back
     * into the intent set.
     */
    data class Cta(val stringResId: Int, val intent: RenewAispConnectionContainerIntent)
}
