/*
 * One-off UI events for the renew-connection consent details screen, built on uniflow's UIEvent
 * type.
 */
package com.zalvetec.open_banking.renewconnection.details.ui

import io.uniflow.core.flow.data.UIEvent

sealed class RenewAispConnectionConsentDetailsEvent : UIEvent() {

    object NavigateBack : RenewAispConnectionConsentDetailsEvent()

    object AispConnectionRenewed : RenewAispConnectionConsentDetailsEvent()

    data class OpenStrongAuthentication(
        val uri: String
    ) : RenewAispConnectionConsentDetailsEvent()

    /**
     * Dialog-style error whose title and message are Int values, with two buttons described by
     * Cta.
     */
    data class ObstructiveError(
        val title: Int,
        val message: Int,
        val positiveCta: Cta,
        val negativeCta: Cta,
    ) : RenewAispConnectionConsentDetailsEvent()

    /**
     * Pairs a button's string resource id with the intent that button carries.
     */
    data class Cta(
        val stringResId: Int,
        val intent: RenewAispConnectionConsentDetailsIntent,
    )
}
